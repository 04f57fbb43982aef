/*
 * Captures a RelativeLayout as a bitmap in the background and blends the supplied bitmap with it,
 * delivering the merged image on the UI thread.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

public class LayoutCaptureTask extends AsyncTask<Void, Void, Bitmap> {

    public interface ResultCallback {
        void onResult(Bitmap result);
    }

    private RelativeLayout layout;
    private Context context;
    private ResultCallback callback;
    private Bitmap bitmap;

    public LayoutCaptureTask(Context context, RelativeLayout layout, Bitmap bitmap, ResultCallback callback) {
        this.context = context;
        this.callback = callback;
        this.layout = layout;
        this.bitmap = bitmap;
    }

    protected Bitmap captureLayout(Void... vargs) {
        // The capture comes from the shared ImageSaver instance; the blend takes the supplied
        // bitmap first and the capture second.
        Bitmap capture = ImageSaver.getInstance().captureView(layout);
        return BitmapBlender.blend(bitmap, capture);
    }

    protected void deliverResult(Bitmap result) {
        // With no callback set, the blended bitmap is discarded.
        if (callback != null) {
            callback.onResult(result);
        }
    }

    @Override
    protected Bitmap doInBackground(Void... vargs) {
        return captureLayout(vargs);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        deliverResult(result);
    }
}
