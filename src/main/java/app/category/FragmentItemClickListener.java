/*
 * Handles taps on GujaratiCategoryFragment's list by starting B5 with the tapped row's number.
 */
package app.category;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import whats.status.shayari.B5;

public class FragmentItemClickListener implements AdapterView.OnItemClickListener {
    public final GujaratiCategoryFragment fragment;

    public FragmentItemClickListener(GujaratiCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this.fragment.getActivity(), B5.class);
        // One is added to the zero-based position, so the third row, position 2, sends 3.
        intent.putExtra("MSG POSITION", position + 1);
        this.fragment.startActivity(intent);
    }
}
