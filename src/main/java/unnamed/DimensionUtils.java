package unnamed;

import android.content.res.Resources;

/**
 * Converts density-independent pixels to pixels with the display's density.
 */
public class DimensionUtils {

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
