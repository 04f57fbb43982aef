package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

/**
 * Single-touch handler. A drag reports each step to the sink as onPoint(dx, dy); a release fast
 * enough starts a fling, whose steps computeScrollOffset reports the same way.
 */
public class TouchHandlerApi3 implements TouchHandler {

	protected static final String LOG_TAG = "TouchHandler";

	/**
	 * How far a fling may run each way; the sink keeps the picture in its bounds.
	 */
	private static final int FLING_RANGE = 100000;

	protected PointSink sink;
	protected float lastX;
	protected float lastY;
	private final float touchSlop;
	private final float minimumVelocity;
	private final ScrollerCompat scroller;
	private VelocityTracker velocityTracker;
	private boolean dragging;
	private int lastFlingX;
	private int lastFlingY;

	public TouchHandlerApi3(final Context context) {
		final ViewConfiguration configuration = ViewConfiguration.get(context);
		touchSlop = configuration.getScaledTouchSlop();
		minimumVelocity = configuration.getScaledMinimumFlingVelocity();
		scroller = ScrollerCompat.create(context);
	}

	@Override
	public void setListener(final PointSink sink) {
		this.sink = sink;
	}

	protected float getActiveX(final MotionEvent event) {
		return event.getX();
	}

	protected float getActiveY(final MotionEvent event) {
		return event.getY();
	}

	/**
	 * While a pinch is in progress the moves of the active pointer are not reported as a drag.
	 */
	protected boolean isScaling() {
		return false;
	}

	@Override
	public boolean onTouchEvent(final MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				scroller.forceFinished(true);
				velocityTracker = VelocityTracker.obtain();
				velocityTracker.addMovement(event);
				lastX = getActiveX(event);
				lastY = getActiveY(event);
				dragging = false;
				break;
			case MotionEvent.ACTION_MOVE:
				final float x = getActiveX(event);
				final float y = getActiveY(event);
				final float dx = x - lastX;
				final float dy = y - lastY;
				if (!dragging)
					dragging = Math.sqrt(dx * dx + dy * dy) >= touchSlop;
				if (dragging) {
					if (!isScaling())
						sink.onPoint(dx, dy);
					lastX = x;
					lastY = y;
					if (velocityTracker != null)
						velocityTracker.addMovement(event);
				}
				break;
			case MotionEvent.ACTION_UP:
				if (dragging && velocityTracker != null) {
					velocityTracker.addMovement(event);
					velocityTracker.computeCurrentVelocity(1000);
					final float vx = velocityTracker.getXVelocity();
					final float vy = velocityTracker.getYVelocity();
					if (Math.max(Math.abs(vx), Math.abs(vy)) >= minimumVelocity) {
						LoggerHolder.get().debug(LOG_TAG, "fling: " + vx + ", " + vy);
						lastFlingX = 0;
						lastFlingY = 0;
						scroller.fling(0, 0, (int) vx, (int) vy, -FLING_RANGE, FLING_RANGE,
							-FLING_RANGE, FLING_RANGE, 0, 0);
					}
				}
				// Falls through: the tracker is done with either way.
			case MotionEvent.ACTION_CANCEL:
				if (velocityTracker != null) {
					velocityTracker.recycle();
					velocityTracker = null;
				}
				break;
		}
		return true;
	}

	/**
	 * Advances a running fling and reports its step; false once the fling has ended.
	 */
	@Override
	public boolean computeScrollOffset() {
		if (scroller.isFinished() || !scroller.computeScrollOffset())
			return false;
		final int x = scroller.getCurrX();
		final int y = scroller.getCurrY();
		sink.onPoint(x - lastFlingX, y - lastFlingY);
		lastFlingX = x;
		lastFlingY = y;
		return true;
	}

	@Override
	public boolean isFinished() {
		return scroller.isFinished();
	}

}
