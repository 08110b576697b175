/*
 * List adapter that shows each CategoryItem's name as a styled title row. The typeface is loaded
 * once from the named asset in the constructor and reused. getView inflates edli only when no
 * recycled view is given, then rebinds the text and style on every call.
 */
package app.list;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import whats.status.shayari.R;

public class CategoryAdapter extends BaseAdapter {
    public Context context;
    public List<CategoryItem> items;
    public Typeface typeface;

    public CategoryAdapter(Context context, List<CategoryItem> items, String fontName) {
        this.context = context;
        this.items = items;
        this.typeface = Typeface.createFromAsset(context.getAssets(), fontName);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // indexOf returns the first equal element, and CategoryItem keeps Object's identity
        // equals. The id therefore equals the position unless the same object appears twice: for
        // the list [a, b, a], position 2 gets id 0.
        return this.items.indexOf(this.items.get(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.edli, null);
        }
        TextView titleView = (TextView) convertView.findViewById(R.id.title);
        titleView.setText(this.items.get(position).name);
        titleView.setTypeface(Typeface.SERIF, Typeface.ITALIC);
        // 20 sp scales with the user's text-size setting.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0f);
        titleView.setShadowLayer(4.0f, 2.0f, 2.0f, Color.parseColor("#000000"));
        titleView.setTypeface(this.typeface);
        return convertView;
    }
}
