package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * State shared between screens, and the network check.
 */
public class SharedData {
    /**
     * The picture the album hands to the full view, kept here rather than in the Intent.
     */
    public static Bitmap bitmap;
    /**
     * The file the shared bitmap was read from.
     */
    public static String path;

    /**
     * Returns true when the device has a connected network.
     */
    public static boolean hasInternet(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
