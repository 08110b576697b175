/*
 * Opens DetailActivity for a tapped favourite, sending its text, its position, the full list and
 * favouritemachw set to 1.
 */
package app.category;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import whats.status.shayari.DetailActivity;
import whats.status.shayari.FavouriteListActivity;

public class FavouriteClickListener implements AdapterView.OnItemClickListener {
    public final FavouriteListActivity activity;
    public final ArrayList items;

    public FavouriteClickListener(FavouriteListActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this.activity, DetailActivity.class);
        // items is a raw ArrayList, so this cast fails at run time if an element is not a String.
        intent.putExtra("item exact", (String) this.items.get(position));
        // The position is sent zero-based, unlike in the category listeners, which add one.
        intent.putExtra("MSG POSITION", position);
        intent.putExtra("WHOLELIST", this.items);
        intent.putExtra("favouritemachw", 1);
        this.activity.startActivity(intent);
    }
}
