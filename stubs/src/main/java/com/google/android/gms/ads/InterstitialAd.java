package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad service's full-screen (interstitial) ad. There is no ad service behind it:
 * loadAd loads nothing, so it is never loaded and show has nothing to show.
 */
public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
