/*
 * Receives a processed Bitmap when an asynchronous filter step finishes.
 */
package unnamed;

import android.graphics.Bitmap;

public interface FilterCallback {
    public void onBitmapReady(Bitmap bitmap);
}
