package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's ad request. It carries nothing: no request leaves the device.
 */
public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
