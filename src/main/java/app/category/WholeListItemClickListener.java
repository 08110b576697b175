/*
 * Opens DetailActivity for a tapped row of the B9 instance's statuses list. It sends the row text,
 * its index, the whole list, firstId and fixed flags.
 */
package app.category;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import whats.status.shayari.B9;
import whats.status.shayari.DetailActivity;

public class WholeListItemClickListener implements AdapterView.OnItemClickListener {
    public final B9 activity;

    public WholeListItemClickListener(B9 activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        Intent intent = new Intent(this.activity, DetailActivity.class);
        // pos indexes statuses from zero and is passed on unchanged as MSG POSITION.
        intent.putExtra("item exact", this.activity.statuses.get(pos));
        intent.putExtra("MSG POSITION", pos);
        intent.putExtra("WHOLELIST", this.activity.statuses);
        intent.putExtra("favouritemachw", 0);
        intent.putExtra("favouriteni matakute", this.activity.firstId);
        // The extras match ShayariItemClickListener's except whichopen, which is 8 here instead of
        // 7.
        intent.putExtra("whichopen", 8);
        this.activity.startActivity(intent);
    }
}
