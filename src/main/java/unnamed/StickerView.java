/*
 * Draws one asset bitmap through a matrix that holds all its placement, moving, scaling and
 * rotation. A press on the sticker starts a drag and tells the listener to select it and bring it
 * to the top; in edit mode a press on a handle deletes or starts a turn. Each move adjusts the
 * matrix from the previous event position kept in lastX and lastY, and onDraw maps the bitmap's
 * corners through the same matrix to place the outline and handles.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

/**
 * A sticker over the camera preview, drawn with a matrix. The view covers the whole sticker layer;
 * touches outside the sticker pass on to the views below. While in edit, a delete handle sits on
 * the top-left corner and a handle that scales and rotates on the bottom-right corner.
 */
public class StickerView extends View {

    /**
     * Called from touch handling: onDelete on the top-left handle, onSelect then onMoveToTop when
     * a drag starts; a listener must be set before the first touch.
     */
    public interface OperationListener {
        void onDelete();

        void onSelect(StickerView sticker);

        void onMoveToTop(StickerView sticker);
    }

    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_TURN = 2;

    /**
     * Maps bitmap pixels to view coordinates; drawing, hit tests and handles all go through it.
     */
    private final Matrix matrix = new Matrix();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    /**
     * Drawn handle radius; the touch area around each handle is 1.5 times this.
     */
    private final float handleRadius = DimensionUtils.dpToPx(12);
    private Bitmap bitmap;
    private OperationListener listener;
    /**
     * Handles and outline are drawn and hit-tested only while this is true.
     */
    private boolean inEdit;
    private int mode = MODE_NONE;
    /**
     * Position of the previous handled event; drags and turns work from the change since it.
     */
    private float lastX;
    private float lastY;

    public StickerView(Context context) {
        super(context);
    }

    /**
     * Reads a sticker from the assets, for example "1/7.png".
     */
    public static Bitmap loadAsset(Context context, String path) {
        // The stream is closed either way; a missing asset becomes IllegalArgumentException
        // carrying the path.
        try (InputStream in = context.getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            throw new IllegalArgumentException(path, e);
        }
    }

    public void setBitmap(String path) {
        bitmap = loadAsset(getContext(), path);
        // Drops earlier moves, then centres at the current size; before layout that size is 0 by
        // 0, and onSizeChanged centres again once the view is first sized.
        matrix.reset();
        centre(getWidth(), getHeight());
        invalidate();
    }

    public void setOperationListener(OperationListener listener) {
        this.listener = listener;
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    private void centre(int w, int h) {
        // Needs a bitmap; for example a 200 by 100 sticker in a 1080 by 1920 layer is moved to
        // 440, 910.
        matrix.setTranslate((w - bitmap.getWidth()) / 2f, (h - bitmap.getHeight()) / 2f);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Placed once, when the layer first gets its size; later changes keep the user's moves.
        if (oldw == 0 && oldh == 0) {
            centre(w, h);
        }
    }

    /**
     * The corners top-left, top-right, bottom-right, bottom-left as x, y pairs on the view.
     */
    private float[] corners() {
        // Corner order matters: pairs 0,1 and 4,5 are the delete and turn handles.
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        float[] pts = {0, 0, w, 0, w, h, 0, h};
        matrix.mapPoints(pts);
        return pts;
    }

    private boolean near(float x, float y, float px, float py) {
        // With the 12dp radius a touch within 18dp of the corner counts.
        return Math.hypot(x - px, y - py) <= handleRadius * 1.5f;
    }

    private boolean contains(float x, float y) {
        // Mapping the touch back into bitmap pixels makes the box test hold for a rotated or
        // scaled sticker too.
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] pt = {x, y};
        inverse.mapPoints(pt);
        return pt[0] >= 0 && pt[1] >= 0 && pt[0] <= bitmap.getWidth() && pt[1] <= bitmap.getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float[] c = corners();
                // The delete handle is checked first, so a press there deletes even though it also
                // lies on the sticker.
                if (inEdit && near(x, y, c[0], c[1])) {
                    listener.onDelete();
                    return true;
                }
                // The turn handle wins over dragging for the same reason.
                if (inEdit && near(x, y, c[4], c[5])) {
                    mode = MODE_TURN;
                } else if (contains(x, y)) {
                    mode = MODE_DRAG;
                    listener.onSelect(this);
                    listener.onMoveToTop(this);
                } else {
                    // Not taking the press lets the gesture go to the views below.
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == MODE_DRAG) {
                    // Moves by the change since the previous event.
                    matrix.postTranslate(x - lastX, y - lastY);
                } else if (mode == MODE_TURN) {
                    turn(x, y);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mode = MODE_NONE;
                break;
        }
        // Also set on the press, so the first move measures from where the finger went down.
        lastX = x;
        lastY = y;
        return true;
    }

    /**
     * Scales and rotates about the sticker's centre so the corner handle follows the finger.
     */
    private void turn(float x, float y) {
        // The sticker's centre on the view, the pivot for both steps.
        float[] mid = {bitmap.getWidth() / 2f, bitmap.getHeight() / 2f};
        matrix.mapPoints(mid);
        double before = Math.hypot(lastX - mid[0], lastY - mid[1]);
        double after = Math.hypot(x - mid[0], y - mid[1]);
        // Skips the step when either position sits on the centre, where the ratio and angle are
        // undefined.
        if (before > 0 && after > 0) {
            // For example a finger going from 100 to 150 pixels from the centre scales by 1.5.
            float scale = (float) (after / before);
            matrix.postScale(scale, scale, mid[0], mid[1]);
            // The change in the finger's angle about the centre; with the view's y pointing down,
            // a positive value turns clockwise.
            double angle = Math.atan2(y - mid[1], x - mid[0]) - Math.atan2(lastY - mid[1], lastX - mid[0]);
            matrix.postRotate((float) Math.toDegrees(angle), mid[0], mid[1]);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(bitmap, matrix, paint);
        if (!inEdit) {
            return;
        }
        float[] c = corners();
        // The paint is shared with the bitmap draw, so each state is set before its use; every
        // colour set is opaque.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        paint.setColor(Color.WHITE);
        for (int i = 0; i < 8; i += 2) {
            // The modulo wraps the last edge from bottom-left back to top-left.
            canvas.drawLine(c[i], c[i + 1], c[(i + 2) % 8], c[(i + 3) % 8], paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.RED);
        canvas.drawCircle(c[0], c[1], handleRadius, paint);
        paint.setColor(Color.BLUE);
        canvas.drawCircle(c[4], c[5], handleRadius, paint);
        paint.setColor(Color.WHITE);
        // Draws a white cross on the delete handle, reaching half the radius each way.
        float d = handleRadius / 2;
        canvas.drawLine(c[0] - d, c[1] - d, c[0] + d, c[1] + d, paint);
        canvas.drawLine(c[0] - d, c[1] + d, c[0] + d, c[1] - d, paint);
    }
}
