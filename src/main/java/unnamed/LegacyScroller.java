package unnamed;

import android.content.Context;
import android.widget.Scroller;

/**
 * Adapter on {@code android.widget.Scroller}.
 * 
 * @see OverScrollerAdapter
 */
public class LegacyScroller extends ScrollerCompat {

	/**
	 * Plain Scroller, used where OverScroller is not available (SDK below 9).
	 */
	private final Scroller scroller;

	public LegacyScroller(final Context context) {
		scroller = new Scroller(context);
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
		// Scroller.fling has no overscroll parameters, so overX and overY are ignored here.
		scroller.fling(startX, startY, velocityX, velocityY,
			minX, maxX, minY, maxY);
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
