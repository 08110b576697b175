package app.category;

import android.support.v4.view.ViewPager;

/**
 * All three callbacks are empty, so page changes cause no work here.
 */
public class NoOpPageChangeListener implements ViewPager.i {
    @Override // android.support.v4.view.ViewPager.i
    public void b(int state) {
    }

    @Override // android.support.v4.view.ViewPager.i
    public void c(int state) {
    }

    @Override // android.support.v4.view.ViewPager.i
    public void a(int position, float positionOffset, int positionOffsetPixels) {
    }
}
