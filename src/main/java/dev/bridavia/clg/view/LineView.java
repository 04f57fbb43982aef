/*
 * Draws caller-supplied line segments plus an inset border rectangle, all with one shared stroke
 * Paint. Each setter triggers a redraw, and every constructor calls init so the Paint exists
 * before onDraw runs.
 */
package dev.bridavia.clg.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

import unnamed.Region4;

public class LineView extends View {

	private Paint paint;
	private int lineWidth = 30;
	private List<Region4> lines;

	public LineView(Context context) {
		super(context);
		init(context);
	}

	public LineView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public LineView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	public void init(Context context){
		paint  = new Paint ();
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(lineWidth);
		paint .setColor(Color.parseColor("#fafafa"));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Until setLine is called, only the border is drawn.
		if(lines!=null){
			for(int i=0;i<lines.size();i++){
				Region4 region = lines.get(i);
				canvas.drawLine(region.getLeft(),region.getTop(),region.getRight(),region.getBottom(),paint);
			}
		}
		// A stroke is centred on its path, so insetting by half the width keeps the border inside
		// the view. Width 30 gives an inset of 15, and odd widths truncate.
		canvas.drawRect((lineWidth/2),(lineWidth/2),getWidth()-(lineWidth/2),getHeight()-(lineWidth/2),paint);
	}

	public void setLine(List<Region4> lines){
		this.lines = lines;
		invalidate();
	}

	public void setLineColor(int color){
		paint.setColor(color);
		invalidate();
	}

	public void setLineWidth(int widthLine){
		this.lineWidth = widthLine;
		paint.setStrokeWidth(lineWidth);
		invalidate();
	}
}
