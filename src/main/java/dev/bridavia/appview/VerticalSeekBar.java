/*
 * SeekBar shown upright by letting the standard horizontal widget work in a swapped coordinate
 * system. Measure and size callbacks trade width for height, drawing rotates the canvas, and
 * touches are mapped from vertical position to progress, with the top end at the maximum.
 */
package dev.bridavia.appview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.SeekBar;

public class VerticalSeekBar extends SeekBar {

    public VerticalSeekBar(Context context) {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public VerticalSeekBar(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
        }
        @Override
        protected void onDraw(Canvas canvas) {
                // Rotating by -90 degrees turns the horizontal track to point upward, and
                // translating by -height shifts it back inside the view; both must precede
                // super.onDraw.
                canvas.rotate(-90);
                canvas.translate(-getHeight(), 0);
                super.onDraw(canvas);
            }

        @Override
        protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // Measures with the specs exchanged, then swaps the result, so the superclass
                // sizes a horizontal bar whose length is this view's height.
                super.onMeasure(heightMeasureSpec, widthMeasureSpec);
                setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
                super.onSizeChanged(h, w, oldh, oldw);
            }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
                if (!isEnabled()) {
                        return false;
                    }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                    case MotionEvent.ACTION_UP:
                        // Progress is inverted from Y: with max 100 and height 400, a touch at y =
                        // 100 gives 100 - 25 = 75. Touches above or below the view give values
                        // outside 0..max, which setProgress clamps.
                        setProgress(getMax() - (int) (getMax() * event.getY() / getHeight()));
                        Log.i("Progress", getProgress() + "");
                        // Re-running onSizeChanged with the current size, which is swapped again
                        // there, makes the superclass lay out the thumb for the new progress.
                        onSizeChanged(getWidth(), getHeight(), 0, 0);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        break;
                }
                // While the bar is enabled, every action, cancel included, is reported as handled.
                return true;
        }
}
