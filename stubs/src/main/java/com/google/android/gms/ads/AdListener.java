package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's ad listener. The ad views of the stand-in never load an ad,
 * so they never call it.
 */
public class AdListener {
    public void onAdLoaded() {
    }
}
