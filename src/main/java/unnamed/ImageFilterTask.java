/*
 * Decodes captured image bytes off the UI thread, passes the bitmap through a sepia pipeline and
 * then through the caller's filter pipeline, and hands the result back on the UI thread.
 * doInBackground and onPostExecute only delegate to the two protected methods.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

public class ImageFilterTask extends AsyncTask<Void, Void, Bitmap> {

    public interface ResultCallback {
        void onResult(Bitmap result);
    }

    byte[] imageData;
    ResultCallback callback;
    GlFilter filter;
    Context context;

    public ImageFilterTask(Context context, GlFilter filter,byte[] imageData, ResultCallback callback)   {
        this.filter = filter;
        this.callback = callback;
        this.imageData = imageData;
        this.context = context;
    }

    protected Bitmap processImage(Void...vargs) {
        Bitmap bitmap;
        Log.v("AsynShot", "done bitmap real");

        GlFilter sepiaFilter = new SepiaFilter();
        FilterPipeline sepiaPipeline = new FilterPipeline(AppConfig.appContext);
        // Each pipeline gets its filter before prepare is called, and both are prepared before any
        // bitmap is processed.
        sepiaPipeline.setFilter(sepiaFilter, context);
        Log.v("AsynShot", "efffect");

        FilterPipeline pipeline = new FilterPipeline(AppConfig.appContext);
        pipeline.setFilter(filter, AppConfig.appContext);
         pipeline.prepare();
        sepiaPipeline.prepare();
        sepiaFilter.setup();
        Log.v("AsynShot", "done smooth");

        bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
        // Order matters: sepia is applied first, and the caller's filter works on its output.
        bitmap = sepiaPipeline.process(bitmap);
        bitmap = pipeline.process(bitmap);
        return bitmap;
    }

    protected void deliverResult(Bitmap result) {
        // A null callback silently drops the result.
        if (callback != null) {
            callback.onResult(result);
        }
    }

    @Override
    protected Bitmap doInBackground(Void... vargs) {
        return processImage(vargs);
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        deliverResult(result);
    }
}
