package app.category;

import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;

import whats.status.shayari.A;

public class BannerAdListener extends AdListener {
    public final A activity;
    public final RelativeLayout layout;

    public BannerAdListener(A activity, RelativeLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdLoaded() {
        // The layout is shown only after a load succeeds; a failed load leaves it as it was.
        this.layout.setVisibility(View.VISIBLE);
    }
}
