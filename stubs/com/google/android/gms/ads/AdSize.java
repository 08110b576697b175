// Stand-in for the ad service's AdSize (the ad service is not rebuilt here): only the banner size
// that the app asks for.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
