package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's ad sizes; only the screen-wide banner is used.
 */
public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
