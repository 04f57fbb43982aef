package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.widget.OverScroller;

/**
 * Adapter for {@code android.widget.OverScroller} on APIs 9-13.
 */
@TargetApi(9)
public class OverScrollerAdapter extends ScrollerCompat {

	/**
	 * Protected so that subclasses can call the same OverScroller directly.
	 */
	protected final OverScroller scroller;

	public OverScrollerAdapter(final Context context) {
		scroller = new OverScroller(context);
	}

	/* (non-Javadoc)
	 * @see unnamed.ScrollerCompat#getCurrX()
	 */
	@Override
	public int getCurrX() {
		return scroller.getCurrX();
	}

	/* (non-Javadoc)
	 * @see unnamed.ScrollerCompat#fling(int, int, int, int, int, int, int,
	 * int, int, int)
	 */
	@Override
	public void fling(final int startX,
		final int startY,
		final int velocityX,
		final int velocityY,
		final int minX,
		final int maxX,
		final int minY,
		final int maxY,
		final int overX,
		final int overY) {
		// Passes all ten arguments through, including the overscroll distances overX and overY.
		scroller.fling(startX, startY, velocityX, velocityY,
			minX, maxX, minY, maxY, overX, overY);
	}

	/* (non-Javadoc)
	 * @see unnamed.ScrollerCompat#forceFinished(boolean)
	 */
	@Override
	public void forceFinished(final boolean finished) {
		scroller.forceFinished(finished);
	}

	/* (non-Javadoc)
	 * @see unnamed.ScrollerCompat#computeScrollOffset()
	 */
	@Override
	public boolean computeScrollOffset() {
		return scroller.computeScrollOffset();
	}

	/* (non-Javadoc)
	 * @see unnamed.ScrollerCompat#getCurrY()
	 */
	@Override
	public int getCurrY() {
		return scroller.getCurrY();
	}

	/* (non-Javadoc)
	 * @see unnamed.ScrollerCompat#isFinished()
	 */
	@Override
	public boolean isFinished() {
		return scroller.isFinished();
	}

}
