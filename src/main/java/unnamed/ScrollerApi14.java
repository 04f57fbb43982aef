package unnamed;

import android.annotation.TargetApi;
import android.content.Context;

/**
 * Adapter for {@code android.widget.OverScroller} on APIs 14+.
 */
@TargetApi(14)
public class ScrollerApi14 extends OverScrollerAdapter {

	public ScrollerApi14(final Context context) {
		super(context);
	}

	/* (non-Javadoc)
	 * @see unnamed.OverScrollerAdapter#computeScrollOffset()
	 */
	@Override
	public boolean computeScrollOffset() {
		// Delegates to the same OverScroller as the parent and adds no behaviour of its own.
		return scroller.computeScrollOffset();
	}

}
