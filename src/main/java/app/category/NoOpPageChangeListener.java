/*
 * Implements ViewPager.OnPageChangeListener with three empty callbacks, so attaching it has no
 * effect on scrolling, selection or state changes.
 */
package app.category;

import android.support.v4.view.ViewPager;

public class NoOpPageChangeListener implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
