/*
 * Pages through a list of strings, one page per entry, and uses the page view itself as the key
 * object. instantiateItem inflates evpa, fills engstatus with the item in font.ttf at 25 sp with a
 * black shadow, and adds it to the container. destroyItem removes that same view.
 */
package app.category;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import whats.status.shayari.R;

public class StatusPagerAdapter extends PagerAdapter {
    public Context context;
    public LayoutInflater inflater;
    public final ArrayList<String> items;

    public StatusPagerAdapter(Context context, ArrayList<String> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // The count is read straight from the list, so ViewPager needs notifyDataSetChanged
        // whenever items changes size.
        return this.items.size();
    }

    @Override
    public boolean isViewFromObject(View v, Object object) {
        // The object instantiateItem returns is the page view itself, so the identity check
        // matches a page to its view.
        return v == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false, so the container only supplies layout params here; the explicit
        // addView below adds the page.
        View v = this.inflater.inflate(R.layout.evpa, container, false);
        TextView textView = (TextView) v.findViewById(R.id.engstatus);
        Typeface font = Typeface.createFromAsset(this.context.getAssets(), "font.ttf");
        textView.setTypeface(font);
        textView.setText(this.items.get(position));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25.0f);
        textView.setShadowLayer(4.0f, 2.0f, 2.0f, Color.parseColor("#000000"));
        textView.setTypeface(font);
        container.addView(v);
        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
