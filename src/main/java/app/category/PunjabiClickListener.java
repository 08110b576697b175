/*
 * Starts B4 when a row of the Punjabi category list is tapped, passing the tapped row's number.
 */
package app.category;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import whats.status.shayari.B4;

public class PunjabiClickListener implements AdapterView.OnItemClickListener {
    public final PunjabiCategoryFragment fragment;

    public PunjabiClickListener(PunjabiCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this.fragment.getActivity(), B4.class);
        // The position is shifted by one, so row 2 sends MSG POSITION 3.
        intent.putExtra("MSG POSITION", position + 1);
        this.fragment.startActivity(intent);
    }
}
