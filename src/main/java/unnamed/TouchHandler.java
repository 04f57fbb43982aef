/*
 * Touch processor that reports to a PointSink set through setListener, plus scroll-state queries.
 */
package unnamed;

import android.view.MotionEvent;

public interface TouchHandler {

	public void setListener(PointSink sink);

	public boolean computeScrollOffset();

	public boolean onTouchEvent(MotionEvent event);

	public boolean isFinished();
}
