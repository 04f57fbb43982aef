/*
 * Swaps the parent's own two-finger span tracking for the platform's ScaleGestureDetector. onPinch
 * feeds it each event, and its scale callbacks go to the same sink.onPoint(focusX, focusY, scale)
 * call.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * Multi-touch handler whose pinch comes from the platform's ScaleGestureDetector.
 */
@TargetApi(8)
public class TouchHandlerApi8 extends TouchHandlerApi5 {

	private final ScaleGestureDetector detector;

	public TouchHandlerApi8(final Context context) {
		super(context);
		detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(final ScaleGestureDetector detector) {
				final float scale = detector.getScaleFactor();
				// A NaN or infinite factor never reaches the sink. Returning false tells the
				// detector the event was not consumed, so it measures the next factor from the
				// last accepted span.
				if (Float.isNaN(scale) || Float.isInfinite(scale))
					return false;
				sink.onPoint(detector.getFocusX(), detector.getFocusY(), scale);
				return true;
			}
		});
	}

	@Override
	protected boolean isScaling() {
		// Because onPinch is overridden, the parent's lastSpan no longer changes, so the scaling
		// state must come from the detector.
		return detector.isInProgress();
	}

	@Override
	protected void onPinch(final MotionEvent event) {
		detector.onTouchEvent(event);
	}

}
