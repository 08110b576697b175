/*
 * Ad listener built with a DetailActivity and a RelativeLayout; its only effect is to make that
 * layout visible when onAdLoaded fires.
 */
package app.category;

import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;

import whats.status.shayari.DetailActivity;

public class FragmentBannerAdListener extends AdListener {
    public final DetailActivity activity;
    public final RelativeLayout layout;

    /**
     * Both references are final, so the listener always acts on the layout given here.
     */
    public FragmentBannerAdListener(DetailActivity activity, RelativeLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdLoaded() {
        // The layout appears only on a successful load; failures leave it unchanged.
        this.layout.setVisibility(View.VISIBLE);
    }
}
