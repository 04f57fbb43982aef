package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

/** The photo editor's picture and its filter step, which runs on the calling thread. */
public class ImageEditor {

    private final FilterPipeline pipeline;
    private Bitmap bitmap;

    public ImageEditor(Context context) {
        AppConfig.appContext = context.getApplicationContext();
        pipeline = new FilterPipeline(context);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /** Replaces the picture with the picture drawn through the filter. */
    public void apply(GlFilter filter, Activity activity) {
        pipeline.setFilter(filter, activity);
        pipeline.prepare();
        bitmap = pipeline.process(bitmap);
    }
}
