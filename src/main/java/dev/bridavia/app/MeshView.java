/*
 * Draws a bitmap through a 21 by 31 vertex mesh and overlays a draggable, resizable box that
 * selects the region to warp. resetGrid fills originalPoints and warpedPoints, onDraw renders the
 * bitmap from warpedPoints, and warp bends warpedPoints while reading only originalPoints, so
 * repeated warps of different strength replace each other rather than stack. Touches on the box or
 * its corner icons change centerX, centerY, boxWidth and boxHeight, which the next warp uses; the
 * box draws and takes touches only while showing is true. setBitmap with reset, or refresh, has to
 * run before warping, because the point arrays stay zero until resetGrid fills them.
 */
package dev.bridavia.app;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import dev.bridavia.R;

public class MeshView extends View {
    private String logTag = "VAICALON";

    /**
     * Box center and size in view pixels; the box spans centerX ± boxWidth/2 and centerY ±
     * boxHeight/2, and these defaults hold until the user drags it.
     */
    private int centerX = 700, centerY = 600;
    private int boxWidth = 300, boxHeight = 200;
    private int screenHeight;
    private int screenWidth;

    private Matrix matrix = new Matrix();

    /**
     * Interleaved x,y pairs for 651 vertices, which is 21 columns times 31 rows, the count
     * drawBitmapMesh needs for the 20 by 30 cell mesh drawn in onDraw; vertex n sits at indices 2n
     * and 2n+1.
     */
    private float[] originalPoints = new float[2 * 651], warpedPoints = new float[2 * 651];

    // warp direction: 0 along x, 1 along y
    private int mWarp = 0;

    private Bitmap bitmap, moveIcon, scaleIcon;
    /**
     * Drawn icon sizes, set in init to 80% of the decoded bitmaps' sizes.
     */
    private int moveIconWidth, moveIconHeight, scaleIconWidth, scaleIconHeight;
    private Paint gridPaint, fillPaint, overlayPaint, highlightPaint,dashedPaint;

    private boolean showing = false;
    private float aspectRatio = 1;
    private boolean resizing = false;
    private boolean moving = false;
    private float downX, downY;
    /**
     * Hit area for dragging the box body; drawHandle refreshes it on each draw while showing, so
     * touch tests use the box as last drawn.
     */
    private Rect frameRect = new Rect();
    private Rect moveRect, scaleRect;
    private Canvas lastCanvas = new Canvas();
    private MeshView.MeshTouchListener listener;
    private boolean ready = true;

    public interface MeshTouchListener {
        void onDragStateChanged(boolean released);

        void onMeshMoved();
    }

    public MeshView(Context context, AttributeSet attribute, int defStyle) {
        super(context, attribute, defStyle);
        init();
    }

    public MeshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MeshView(Context context) {
        super(context);
        init();
    }

    /**
     * Draws the dashed box with its top-left corner at (left, top), plus a cross marking the warp
     * axis. Mode 0 draws a long vertical line reaching a quarter box height past both edges and a
     * short horizontal tick across the middle fifth; mode 1 swaps the two. Both modes also store
     * the box in frameRect for touch tests.
     */
    private void drawHandle(float left, float top, Canvas canvas) {
        if (!showing) {
            return;
        }
        switch (mWarp) {
            case 0:
                frameRect.left = (int) left;
                frameRect.top = (int) top;
                frameRect.right = (int) left + boxWidth;
                frameRect.bottom = (int) top + boxHeight;
                canvas.drawRect(frameRect, dashedPaint);

                canvas.drawLine(left + boxWidth / 2, top + boxHeight / 4 + boxHeight, left + boxWidth / 2, top - boxHeight / 4, gridPaint);
                canvas.drawLine(left + (2 * boxWidth) / 5, top + boxHeight / 2, left + (3 * boxWidth) / 5, top + boxHeight / 2, gridPaint);

                break;
            case 1:
                frameRect.left = (int) left;
                frameRect.top = (int) top;
                frameRect.right = (int) left + boxWidth;
                frameRect.bottom = (int) top + boxHeight;
                canvas.drawRect(left, top, left + boxWidth, top + boxHeight, dashedPaint);

                canvas.drawLine(left - boxWidth / 4, top + boxHeight / 2, left + boxWidth + boxWidth / 4, top + boxHeight / 2, gridPaint);
                canvas.drawLine(left + boxWidth / 2, top + 2 * boxHeight / 5, left + boxWidth / 2, top + 3 * boxHeight / 5, gridPaint);

                break;
            default:
                break;
        }
    }

    /**
     * In mode 0 a vertex qualifies when it lies within half a box height of centerY and within a
     * full box width of centerX, but only those within half a box width move: left of center
     * pushed left, right of center pushed right, by erosion times x / centerX. Example: centerX
     * 700, x 650, erosion 10 gives 650 - (650/700)*10 ≈ 640.7. Mode 1 does the same along y using
     * centerY. Vertices that don't move keep whatever warpedPoints already held.
     */
    private void applyWarp(int erosion, int direction) {

        int i;
        Log.v(logTag, "wrap1");

        float centerX = this.centerX, centerY = this.centerY;
        switch (direction) {
            case 0:
                for (i = 0; i < 2 * 651; i += 2) {
                    float coorX = originalPoints[i + 0];
                    float coorY = originalPoints[i + 1];

                    if (centerY - boxHeight / 2 < coorY && coorY < centerY + boxHeight / 2
                            && centerX - boxWidth < coorX && coorX < centerX + boxWidth) {
                        if (centerX - boxWidth / 2 < coorX && coorX < centerX) {
                            warpedPoints[i + 0] = coorX - ((coorX / (centerX)) * erosion);
                            warpedPoints[i + 1] = coorY;
                        }
                        if (centerX + boxWidth / 2 > coorX && coorX > centerX) {
                            warpedPoints[i + 0] = coorX + ((coorX / (centerX)) * erosion);
                        }

                    }
                }
                break;
            case 1:
                for (i = 0; i < 2 * 651; i += 2) {

                    float coorX = originalPoints[i + 0];
                    float coorY = originalPoints[i + 1];

                    if (centerX - boxWidth / 2 < coorX && coorX < centerX + boxWidth / 2
                            && centerY - boxHeight < coorY && coorY < centerY + boxHeight) {
                        if (centerY - boxHeight / 2 < coorY && coorY < centerY) {
                            warpedPoints[i + 0] = coorX;
                            warpedPoints[i + 1] = coorY - ((coorY / centerY) * erosion);
                        }
                        if (centerY + boxHeight / 2 > coorY && coorY > centerY) {
                            warpedPoints[i + 1] = coorY + ((coorY / centerY) * erosion);
                        }
                    }
                }
                break;
            default:
                break;
        }
        // Redraws so onDraw picks up the new warpedPoints.
        invalidate();
    }

    /**
     * Writes the vertex at position index as an x,y pair at 2*index and 2*index+1.
     */
    private void setPoint(float points[], int index, float x, float y) {
        points[index * 2 + 0] = x;
        points[index * 2 + 1] = y;

        if (points != originalPoints) {

        }
    }

    /**
     * Tests the first pointer against the rect, counting a point on an edge as inside.
     */
    private boolean isInside(MotionEvent event, Rect rect) {
        int left = rect.left, right = rect.right, top = rect.top, bottom = rect.bottom;

        if (event.getX(0) < left || event.getX(0) > right || event.getY(0) < top
                || event.getY(0) > bottom)
            return false;
        return true;
    }

    /**
     * Builds the paints, reads the screen size used for the mesh width and the preferred measure,
     * and decodes both icons; every constructor calls it.
     */
    public void init() {

        matrix.reset();

        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(3);
        gridPaint.setColor(Color.WHITE);

        dashedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashedPaint.setStyle(Paint.Style.STROKE);
        dashedPaint.setColor(Color.WHITE);
        dashedPaint.setShadowLayer(1, 1, 1, Color.parseColor("#000000"));
        /*
         * Set our stroke-width, this controls the thickness of our lines
         */
        dashedPaint.setStrokeWidth(6);

        /*
         * Set the paint to be dashed by {10, 20}, the first 10 is the 'on'
         * bits while the 20 is off.
         */
        dashedPaint.setPathEffect(new DashPathEffect(new float[] { 10, 20 }, 0));

        /*
         * ROUND cap so the dashes get rounded ends.
         */
        dashedPaint.setStrokeCap(Paint.Cap.ROUND);

        moveRect = new Rect();
        scaleRect = new Rect();

        // Read once here, so later display-size changes are not seen by resetGrid or onMeasure.
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        setFocusable(true);

        overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        overlayPaint.setColor(0x660000FF);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(0x99FF0000);

        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.setColor(0xFFFFFB00);
        scaleIcon = BitmapFactory.decodeResource(getResources(), R.drawable.scaleicon);
        moveIcon = BitmapFactory.decodeResource(getResources(), R.drawable.moveicon);
        // Icons are drawn at 80% of their decoded size; for example a 100 px icon is drawn at 80.
        scaleIconWidth = (int) (scaleIcon.getWidth() * 0.8f);
        scaleIconHeight = (int) (scaleIcon.getHeight() * 0.8f);
        moveIconWidth = (int) (moveIcon.getWidth() * 0.8f);
        moveIconHeight = (int) (moveIcon.getHeight() * 0.8f);

    }

    public void warp(int erosion) {
        applyWarp(erosion, mWarp);
    }

    /**
     * The width/height ratio sets the mesh height in resetGrid and the preferred height in
     * onMeasure, which is why requestLayout follows. With reset false the current mesh, including
     * any warp, is kept.
     */
    public void setBitmap(Bitmap bitmap, boolean reset) {

        this.bitmap = bitmap;
        aspectRatio = (float) this.bitmap.getWidth() / (float) this.bitmap.getHeight();
        Log.v(logTag, "ratioImage trong setbitmap " + aspectRatio);
        if (reset)
            resetGrid();
        requestLayout();
        invalidate();

    }

    public void setListener(MeshView.MeshTouchListener listener) {
        this.listener = listener;
    }

    /**
     * Fills both arrays row by row, so vertex index = row*21 + column. x is screenWidth*column/20
     * in integer division, and y steps through the bitmap's on-screen height in 30 parts. Example:
     * screenWidth 1080 and aspectRatio 1.5 give x steps of 54 up to 1080 and y steps of 24 up to
     * 720. Both arrays get the same values, which clears any warp.
     */
    public void resetGrid() {
        Log.v(logTag, "wrap2");

        // 21 x 31 mesh vertices across the screen width at the image's aspect ratio
        int i = 0;
        for (int iHeight = 0; iHeight <= 30; iHeight++) {
            float vy = (screenWidth / aspectRatio) * iHeight / 30f;

            for (int iWidth = 0; iWidth <= 20; iWidth++) {
                float vx = ((screenWidth - 0) * iWidth) / 20;

                setPoint(warpedPoints, i, vx, vy);
                setPoint(originalPoints, i, vx, vy);
                i++;
            }
        }
    }

    /**
     * Resets the mesh, discarding any warp, and redraws.
     */
    public void refresh() {

        resetGrid();
        invalidate();
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public boolean getShowing() {
        return showing;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // The 20 by 30 cells use the 651 vertices in warpedPoints; nothing draws until a bitmap is
        // set.
        if (bitmap != null) canvas.drawBitmapMesh(bitmap, 20, 30, warpedPoints, 0, null, 0, null);

        if (showing) {
            drawHandle(centerX - boxWidth / 2, centerY - boxHeight / 2, canvas);
            // moveRect is centered on the box's bottom-right corner and scaleRect on its top-left
            // corner, recomputed each draw so touch tests follow the box.
            moveRect.left = centerX + boxWidth / 2 - moveIconWidth / 2;
            moveRect.right = centerX + boxWidth / 2 + moveIconWidth / 2;
            moveRect.top = centerY + boxHeight / 2 - moveIconHeight / 2;
            moveRect.bottom = centerY + boxHeight / 2 + moveIconHeight / 2;
            scaleRect.left = centerX - boxWidth / 2 - moveIconWidth / 2;
            scaleRect.right = centerX - boxWidth / 2 + moveIconWidth / 2;
            scaleRect.top = centerY - boxHeight / 2 - moveIconHeight / 2;
            scaleRect.bottom = centerY - boxHeight / 2 + moveIconHeight / 2;

            canvas.drawBitmap(moveIcon, null, moveRect, null);
            canvas.drawBitmap(scaleIcon, null, scaleRect, null);
            lastCanvas = canvas;
        }


    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Prefers the full screen width and the height that keeps the bitmap's aspect ratio;
        // before any setBitmap the ratio is 1, giving a square.
        int preferredWidth = screenWidth;
        int preferredHeight = (int) (screenWidth / aspectRatio);


        int measuredWidth, measuredHeight;
        int widthResizeMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightResizeMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // EXACTLY takes the parent's size, AT_MOST caps the preference at it, and UNSPECIFIED uses
        // the preference as is; for example AT_MOST 800 with a preference of 1080 measures 800.
        if (widthResizeMode == MeasureSpec.EXACTLY) {
            measuredWidth = widthSize;
        } else if (widthResizeMode == MeasureSpec.AT_MOST) {
            measuredWidth = Math.min(preferredWidth, widthSize);
        } else {
            measuredWidth = preferredWidth;
        }

        if (heightResizeMode == MeasureSpec.EXACTLY) {
            measuredHeight = heightSize;
        } else if (heightResizeMode == MeasureSpec.AT_MOST) {
            measuredHeight = Math.min(preferredHeight, heightSize);
        } else {
            measuredHeight = preferredHeight;
        }

        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false while hidden lets touches fall through; once showing, the view returns
        // true and consumes every event, even outside the box.
        if (!showing) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The top-left icon starts a resize and records the anchor point. It is checked
                // first, so where it overlaps frameRect, resizing wins.
                if (isInside(event, scaleRect)) {
                    Log.v(logTag, "true");
                    resizing = true;
                    moving = false;
                    downX = event.getX();
                    downY = event.getY();
                    // Listeners get false when a drag begins and true on ACTION_UP or ACTION_CANCEL.
                    if (listener != null) listener.onDragStateChanged(false);
                    break;
                }
                // The bottom-right icon or anywhere inside the box starts a move.
                if (isInside(event, moveRect) ||isInside(event, frameRect)) {
                    moving = true;
                    resizing = false;
                    if (listener != null) listener.onDragStateChanged(false);
                    break;
                }
                // Touches elsewhere clear both modes, so the moves that follow change nothing.
                moving = false;
                resizing = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float x = event.getX(0);
                float y = event.getY(0);

                invalidate();
                if (resizing) {
                    // Dragging right or down shrinks the box by the delta, and left or up grows
                    // it. Example: boxWidth 300, downX 100, x 120 gives 280. The change applies
                    // only if both new sides exceed 50; otherwise downX and downY stay put, so the
                    // rejected offset keeps counting against later moves.
                    if ((int) (boxWidth - (x - downX)) > 50 && (int) (boxHeight - (y - downY)) > 50) {
                        boxWidth = (int) (boxWidth - (x - downX));
                        boxHeight = (int) (boxHeight - (y - downY));
                        downX = x;
                        downY = y;
                    }

                } else if (moving) {
                    // The center is placed half a box left of and above the finger, so the finger
                    // holds the box's bottom-right corner, where the move icon sits.
                    centerX = (int) (x - boxWidth / 2);
                    centerY = (int) (y - boxHeight / 2);
                    if (listener != null) listener.onMeshMoved();
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Sent on every release, including one whose press started no drag.
                if (listener != null) listener.onDragStateChanged(true);
                break;
            default:
                break;
        }

        return true;
    }

    /**
     * Turns the overlay and its touch handling on or off and redraws.
     */
    public void setShowing(boolean showing) {
        this.showing = showing;
        invalidate();
    }

    /**
     * Changes only the axis drawn and used by later warp calls; warpedPoints stay as they are
     * until the next warp or reset.
     */
    public void setWarp(int index) {
        mWarp = index;
        invalidate();
    }

}
