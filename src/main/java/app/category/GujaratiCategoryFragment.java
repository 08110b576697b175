/*
 * Shows the second column of every gujarati_cat row in a list and passes taps to
 * FragmentItemClickListener. copyDatabaseFromAssets must run before openDatabase, and both must
 * run before dbHelper.database is queried. Rows are added in the order the query returns them, so
 * list position 0 is the first row returned.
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

public class GujaratiCategoryFragment extends Fragment{
	
	
	public DatabaseHelper dbHelper;
	public ListView listView;
		
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		View rootView = inflater.inflate(R.layout.a123456789, container, false);
		
		listView = (ListView) rootView.findViewById(R.id.listView1);
		
		dbHelper = new DatabaseHelper(getActivity());
		
		try {
			// An IOException here is only printed, and openDatabase still runs next.
			dbHelper.copyDatabaseFromAssets();
		} catch (IOException e) {
			e.printStackTrace();
		}

		dbHelper.openDatabase();

		ArrayList<String> arrayList = new ArrayList<String>();
		
		// Select All Query
		String selectQuery = "SELECT * FROM gujarati_cat ";

		Cursor cursor = dbHelper.database.rawQuery(selectQuery, null);
		// looping through all rows and adding the second column to the list
		while (cursor.moveToNext()) {

			arrayList.add(cursor.getString(1));

		}
		cursor.close();
		StatusTextAdapter adapter=new StatusTextAdapter(getActivity(), arrayList);
		listView.setAdapter(adapter);
		// Unlike the other language screens in this package, taps here go to
		// FragmentItemClickListener, which is built with this fragment.
		listView.setOnItemClickListener(new FragmentItemClickListener(this));
		return rootView;
	}
	
}
