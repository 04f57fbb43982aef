package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;

/**
 * Pinch zoom, drag and fling of an ImageView's picture through its image matrix. A tap on the
 * picture is reported with where it fell, as fractions (0..1) of the shown picture's width and
 * height; a tap beside the picture is reported as an outside tap.
 */
public class ZoomImageController implements PointSink, View.OnTouchListener {
    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 3f;

    public interface ZoomListener {
        void onImageTap(View view, float x, float y);

        void onOutsideTap();
    }

    private final ImageView imageView;
    private final TouchHandler touchHandler;
    private final GestureDetector tapDetector;
    /**
     * Where the view's own scale type placed the picture; zoomMatrix is applied on top of it.
     */
    private final Matrix baseMatrix = new Matrix();
    private final Matrix zoomMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final RectF displayRect = new RectF();
    private final float[] values = new float[9];
    private ZoomListener zoomListener;

    private final Runnable flingStep = new Runnable() {
        @Override
        public void run() {
            if (touchHandler.computeScrollOffset())
                imageView.postOnAnimation(this);
        }
    };

    public ZoomImageController(ImageView imageView) {
        this.imageView = imageView;
        touchHandler = TouchHandlerFactory.create(imageView.getContext(), this);
        tapDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent event) {
                onTap(event.getX(), event.getY());
                return true;
            }
        });
        imageView.setOnTouchListener(this);
    }

    public void setZoomListener(ZoomListener listener) {
        this.zoomListener = listener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (imageView.getDrawable() == null)
            return false;
        if (imageView.getScaleType() != ImageView.ScaleType.MATRIX) {
            // The first touch takes over from the view's scale type, keeping the picture in place.
            baseMatrix.set(imageView.getImageMatrix());
            zoomMatrix.reset();
            imageView.setScaleType(ImageView.ScaleType.MATRIX);
            apply();
        }
        ViewParent parent = imageView.getParent();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && parent != null)
            parent.requestDisallowInterceptTouchEvent(true);
        tapDetector.onTouchEvent(event);
        touchHandler.onTouchEvent(event);
        if (!touchHandler.isFinished()) {
            imageView.removeCallbacks(flingStep);
            imageView.postOnAnimation(flingStep);
        }
        return true;
    }

    @Override
    public void onPoint(float dx, float dy) {
        zoomMatrix.postTranslate(dx, dy);
        float fix = fitToView();
        apply();
        // A drag the picture's side edge stops is left to the parent, so a pager can turn.
        ViewParent parent = imageView.getParent();
        if (dx != 0 && Math.abs(fix) >= Math.abs(dx) && parent != null)
            parent.requestDisallowInterceptTouchEvent(false);
    }

    @Override
    public void onPoint(float focusX, float focusY, float scale) {
        float current = getScale();
        float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, current * scale));
        zoomMatrix.postScale(target / current, target / current, focusX, focusY);
        fitToView();
        apply();
    }

    @Override
    public void onPoint(float focusX, float focusY, float scale, float rotation) {
        // The picture is never turned; only the scale is used.
        onPoint(focusX, focusY, scale);
    }

    private float getScale() {
        zoomMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private RectF getDisplayRect() {
        Drawable drawable = imageView.getDrawable();
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(zoomMatrix);
        displayRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawMatrix.mapRect(displayRect);
        return displayRect;
    }

    /**
     * Centres the picture along an axis where it is smaller than the view, else pulls its edges
     * out to the view's. Returns the horizontal correction.
     */
    private float fitToView() {
        RectF rect = getDisplayRect();
        float dx = correction(rect.left, rect.right, imageView.getWidth());
        zoomMatrix.postTranslate(dx, correction(rect.top, rect.bottom, imageView.getHeight()));
        return dx;
    }

    private static float correction(float start, float end, int size) {
        if (end - start <= size)
            return (size - (end - start)) / 2 - start;
        if (start > 0)
            return -start;
        if (end < size)
            return size - end;
        return 0;
    }

    private void apply() {
        getDisplayRect();
        imageView.setImageMatrix(drawMatrix);
    }

    private void onTap(float x, float y) {
        if (zoomListener == null)
            return;
        RectF rect = getDisplayRect();
        if (rect.contains(x, y))
            zoomListener.onImageTap(imageView, (x - rect.left) / rect.width(), (y - rect.top) / rect.height());
        else
            zoomListener.onOutsideTap();
    }
}
