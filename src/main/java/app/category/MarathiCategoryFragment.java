/*
 * Shows a list of Marathi category names. onCreateView makes sure the database file exists, opens
 * the shared static handle, and reads column 1 of each marathi_cat row into a list in query order.
 * StatusTextAdapter renders it, and MarathiClickListener handles taps.
 */
package app.category;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.io.IOException;
import java.util.ArrayList;

import whats.status.shayari.R;

public class MarathiCategoryFragment extends Fragment {
    public DatabaseHelper dbHelper;
    public ListView listView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.a123456789, container, false);
        this.listView = (ListView) view.findViewById(R.id.listView1);
        this.dbHelper = new DatabaseHelper(getActivity());
        try {
            this.dbHelper.copyDatabaseFromAssets();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // This closes whatever handle another fragment opened, since DatabaseHelper.database is
        // one static field.
        this.dbHelper.openDatabase();
        ArrayList<String> itemName = new ArrayList<>();
        Cursor cursor = DatabaseHelper.database.rawQuery("SELECT * FROM marathi_cat ", null);
        while (cursor.moveToNext()) {
            // Index 1 is the second column of SELECT *, so the result depends on the table's
            // column order.
            itemName.add(cursor.getString(1));
        }
        cursor.close();
        this.listView.setAdapter(new StatusTextAdapter(getActivity(), itemName));
        this.listView.setOnItemClickListener(new MarathiClickListener(this));
        return view;
    }
}
