/*
 * ScrollView whose scrolling can be switched off and on while running.
 */
package dev.bridavia.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class LockableScrollView extends ScrollView {
    // true if we can scroll (not locked)
    // false if we cannot scroll (locked)
    private boolean mScrollingEnabled = true;

    public LockableScrollView(Context context) { super(context); }

    public LockableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LockableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setEnableScrolling(boolean enable) {
        mScrollingEnabled = enable;
    }

    public boolean isScrollingEnabled() {
        return mScrollingEnabled;
    }

    /**
     * While locked, both methods return false without reaching ScrollView, so it neither takes
     * touches from its children nor scrolls.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isScrollingEnabled() && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isScrollingEnabled() && super.onTouchEvent(ev);
    }
}
