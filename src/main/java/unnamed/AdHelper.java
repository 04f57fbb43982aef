package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The app's ads: a banner on screens that have room for one, and a full-screen ad between
 * user actions. Ads are only asked for with a network connection.
 */
public class AdHelper {
    public static final String BANNER_UNIT_ID = "banner";
    private static InterstitialAd interstitialAd;

    public static boolean isAdEnabled(Context context) {
        return SharedData.hasInternet(context);
    }

    /**
     * Shows the full-screen ad if one has loaded since the last call, then asks for the next one.
     */
    public static void showAd(Activity activity) {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        if (isAdEnabled(activity)) {
            interstitialAd = new InterstitialAd(activity.getApplicationContext());
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }
}
