/*
 * Starts B1 when a row of the English category list is tapped, passing the tapped row's number.
 */
package app.category;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import whats.status.shayari.B1;

public class EnglishClickListener implements AdapterView.OnItemClickListener {
    public final EnglishCategoryFragment fragment;

    public EnglishClickListener(EnglishCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this.fragment.getActivity(), B1.class);
        // The position is shifted by one, so row 0 sends MSG POSITION 1 and row 4 sends 5.
        intent.putExtra("MSG POSITION", position + 1);
        this.fragment.startActivity(intent);
    }
}
