/*
 * Opens DetailActivity for a tapped row of the B8 instance's statuses list. It sends the row text,
 * its index, the whole list, firstId and two fixed flags.
 */
package app.category;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import whats.status.shayari.B8;
import whats.status.shayari.DetailActivity;

public class ShayariItemClickListener implements AdapterView.OnItemClickListener {
    public final B8 activity;

    public ShayariItemClickListener(B8 activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        Intent intent = new Intent(this.activity, DetailActivity.class);
        // pos is used as a zero-based index into statuses and is sent unchanged, with no +1.
        intent.putExtra("item exact", this.activity.statuses.get(pos));
        intent.putExtra("MSG POSITION", pos);
        intent.putExtra("WHOLELIST", this.activity.statuses);
        // This listener sends favouritemachw 0 and whichopen 7. WholeListItemClickListener sends 0
        // and 8, and FavouriteClickListener sends favouritemachw 1.
        intent.putExtra("favouritemachw", 0);
        intent.putExtra("favouriteni matakute", this.activity.firstId);
        intent.putExtra("whichopen", 7);
        this.activity.startActivity(intent);
    }
}
