/*
 * A ViewPager whose touch handlers catch IllegalArgumentException from the base class. They print
 * it and report the event as not intercepted or not handled instead of letting it propagate.
 */
package dev.bridavia.gallery;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CustomViewPager extends ViewPager {

  public CustomViewPager(Context context) {
    super(context);
  }

  public CustomViewPager(Context context, AttributeSet set) {
    super(context, set);
  }

  @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
    try {
      return super.onInterceptTouchEvent(ev);
    } catch (IllegalArgumentException e) {
      e.printStackTrace();
      // Returning false leaves the touch to child views rather than the pager taking it.
      return false;
    }
  }

  @Override public boolean onTouchEvent(MotionEvent event) {
    try {
      return super.onTouchEvent(event);
    } catch (IllegalArgumentException e) {
      e.printStackTrace();
      return false;
    }
  }
}
