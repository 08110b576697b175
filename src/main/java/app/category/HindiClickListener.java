/*
 * Starts B2 when a row of the Hindi category list is tapped, passing the tapped row's number.
 */
package app.category;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import whats.status.shayari.B2;

public class HindiClickListener implements AdapterView.OnItemClickListener {
    public final HindiCategoryFragment fragment;

    public HindiClickListener(HindiCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this.fragment.getActivity(), B2.class);
        // The zero-based position plus one is sent, so row 0 sends 1 and row 3 sends 4.
        intent.putExtra("MSG POSITION", position + 1);
        this.fragment.startActivity(intent);
    }
}
