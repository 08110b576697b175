/*
 * Starts B3 when a row of the Marathi category list is tapped, passing the tapped row's number.
 */
package app.category;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import whats.status.shayari.B3;

public class MarathiClickListener implements AdapterView.OnItemClickListener {
    public final MarathiCategoryFragment fragment;

    public MarathiClickListener(MarathiCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this.fragment.getActivity(), B3.class);
        // One is added to the position, so the first row, position 0, sends MSG POSITION 1.
        intent.putExtra("MSG POSITION", position + 1);
        this.fragment.startActivity(intent);
    }
}
