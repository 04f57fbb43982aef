package dev.bridavia.appview.rsv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import dev.bridavia.R;

import unnamed.DimensionUtils;

/**
 * A slider with a few discrete steps, drawn as a bar with a dot per step and a thumb on the
 * current one. A touch or drag moves the thumb to the nearest step and reports it.
 */
public class RangeSliderView extends View {
    private static final int RANGE_COUNT = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int dotRadius = DimensionUtils.dpToPx(5);
    private final int thumbRadius = DimensionUtils.dpToPx(10);
    private int currentIndex = 0;
    private OnSlideListener listener;

    public interface OnSlideListener {
        void onSlide(int index);
    }

    public RangeSliderView(Context context) {
        super(context);
    }

    public RangeSliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RangeSliderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnSlideListener(OnSlideListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(DimensionUtils.dpToPx(48), heightMeasureSpec));
    }

    /**
     * The x of a step's dot; the first and last sit a thumb radius in from the edges.
     */
    private float stepX(int index) {
        return thumbRadius + index * (getWidth() - 2f * thumbRadius) / (RANGE_COUNT - 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(DimensionUtils.dpToPx(2));
        canvas.drawLine(stepX(0), y, stepX(RANGE_COUNT - 1), y, paint);
        for (int i = 0; i < RANGE_COUNT; i++)
            canvas.drawCircle(stepX(i), y, dotRadius, paint);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        canvas.drawCircle(stepX(currentIndex), y, thumbRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float step = (getWidth() - 2f * thumbRadius) / (RANGE_COUNT - 1);
                int index = Math.round((event.getX() - thumbRadius) / step);
                index = Math.max(0, Math.min(RANGE_COUNT - 1, index));
                // Only a change of step is reported, so a drag within one step runs the work once.
                if (index != currentIndex) {
                    currentIndex = index;
                    invalidate();
                    if (listener != null)
                        listener.onSlide(index);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
