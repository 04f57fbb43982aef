/*
 * Gives callers one abstract scrolling API whatever the SDK level. create picks LegacyScroller
 * below API 9, OverScrollerAdapter below API 14 and ScrollerApi14 otherwise.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

/**
 * Abstract class to provide method signatures of {@link OverScroller}.
 * 
 * @see {@link OverScroller}
 * @see {@link Scroller}
 */
public abstract class ScrollerCompat {

	public static ScrollerCompat create(final Context context) {
		return Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD ? new LegacyScroller(context)
			: Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH ? new OverScrollerAdapter(context) : new ScrollerApi14(context);
	}

	public abstract int getCurrX();

	public abstract int getCurrY();

	/**
	 * LegacyScroller drops overX and overY and passes only the first eight arguments on.
	 */
	public abstract void fling(int startX,
		int startY,
		int velocityX,
		int velocityY,
		int minX,
		int maxX,
		int minY,
		int maxY,
		int overX,
		int overY);

	public abstract void forceFinished(boolean finished);

	public abstract boolean computeScrollOffset();

	public abstract boolean isFinished();

}
