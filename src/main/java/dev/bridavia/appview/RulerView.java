/*
 * View that paints four thin white lines dividing itself into a three-by-three grid, recomputed
 * from its current width and height on each draw.
 */
package dev.bridavia.appview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class RulerView extends View{

    private Paint paint;
    public RulerView(Context context) {
        super(context);
        initPaint();
    }

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public RulerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    /**
     * Sets up the thin white anti-aliased paint used for the grid lines.
     */
    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        // A 0.5 pixel stroke keeps the lines hairline-thin, and the anti-alias flag softens them
        // where they fall between pixels.
        paint.setStrokeWidth(0.5f);
    }

    /**
     * Draws a rule-of-thirds grid over the whole view.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        getX();
        getY();
        // Coordinates are local to the view, so lines start at 0 wherever the view sits. For a
        // view 900 pixels tall, the horizontal lines fall at y = 300 and y = 600, and the vertical
        // lines split the width the same way.
        canvas.drawLine(0.0f, height / 3.0f, width, height / 3.0f, paint);
        canvas.drawLine(0.0f, height * 2.0f / 3.0f, width, height * 2.0f / 3.0f, paint);
        canvas.drawLine(width / 3.0f, 0.0f, width / 3.0f, height, paint);
        canvas.drawLine(width * 2.0f / 3.0f, 0.0f, width * 2.0f / 3.0f, height, paint);
    }
}
