/*
 * Renders each string of the list as a row. getView inflates R.layout.ecls anew on every call,
 * ignoring any recycled view, puts the item text in textView2custom, and styles it at 20 sp with a
 * black shadow and the font.ttf asset.
 */
package app.category;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import whats.status.shayari.R;

public class ShayariTextAdapter extends ArrayAdapter<String> {
    public final Activity activity;
    public final ArrayList<String> items;

    public ShayariTextAdapter(Activity activity, ArrayList<String> items) {
        // b123456789 is passed only to ArrayAdapter, for views it builds itself, such as drop-down
        // rows; getView here inflates its own layout instead.
        super(activity, R.layout.b123456789, items);
        this.activity = activity;
        this.items = items;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = this.activity.getLayoutInflater();
        View rowView = inflater.inflate(R.layout.ecls, null, true);
        TextView textView = (TextView) rowView.findViewById(R.id.textView2custom);
        Typeface type = Typeface.createFromAsset(this.activity.getAssets(), "font.ttf");
        textView.setText(this.items.get(position));
        textView.setTypeface(Typeface.SERIF, Typeface.ITALIC);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0f);
        // The arguments are shadow radius 4, then x and y offsets of 2 pixels each, then the
        // colour black.
        textView.setShadowLayer(4.0f, 2.0f, 2.0f, Color.parseColor("#000000"));
        textView.setTypeface(type);
        return rowView;
    }
}
