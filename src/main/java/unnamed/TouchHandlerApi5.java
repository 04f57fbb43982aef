package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.MotionEvent;

/**
 * Multi-touch handler. Drags follow one active pointer (another takes over when it lifts), and two
 * fingers report a pinch as onPoint(focusX, focusY, scale), the scale being the change of the
 * distance between them.
 */
@TargetApi(5)
public class TouchHandlerApi5 extends TouchHandlerApi3 {

	private static final int INVALID_POINTER_ID = -1;

	private int activePointerId = INVALID_POINTER_ID;
	private int activePointerIndex = 0;
	private float lastSpan;

	public TouchHandlerApi5(final Context context) {
		super(context);
	}

	@Override
	protected float getActiveX(final MotionEvent event) {
		return event.getX(activePointerIndex);
	}

	@Override
	protected float getActiveY(final MotionEvent event) {
		return event.getY(activePointerIndex);
	}

	@Override
	protected boolean isScaling() {
		return lastSpan > 0;
	}

	/**
	 * Reports the change of the distance between the first two pointers.
	 */
	protected void onPinch(final MotionEvent event) {
		final int action = event.getAction() & MotionEvent.ACTION_MASK;
		if (event.getPointerCount() < 2 || action == MotionEvent.ACTION_POINTER_UP
			|| action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			lastSpan = 0;
			return;
		}
		final float dx = event.getX(0) - event.getX(1);
		final float dy = event.getY(0) - event.getY(1);
		final float span = (float) Math.sqrt(dx * dx + dy * dy);
		if (lastSpan > 0 && span > 0 && action == MotionEvent.ACTION_MOVE)
			sink.onPoint((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2,
				span / lastSpan);
		lastSpan = span;
	}

	@Override
	public boolean onTouchEvent(final MotionEvent event) {
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN:
				activePointerId = event.getPointerId(0);
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				activePointerId = INVALID_POINTER_ID;
				break;
			case MotionEvent.ACTION_POINTER_UP:
				final int index = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK)
					>> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
				if (event.getPointerId(index) == activePointerId) {
					// The active pointer lifted: another one takes over the drag from where it is.
					final int newIndex = index == 0 ? 1 : 0;
					activePointerId = event.getPointerId(newIndex);
					lastX = event.getX(newIndex);
					lastY = event.getY(newIndex);
				}
				break;
		}
		activePointerIndex = event.findPointerIndex(
			activePointerId != INVALID_POINTER_ID ? activePointerId : 0);
		if (activePointerIndex < 0) {
			LoggerHolder.get().debug(LOG_TAG, "active pointer not in the event");
			activePointerIndex = 0;
		}
		onPinch(event);
		return super.onTouchEvent(event);
	}

}
