/*
 * Checks that RangeSliderView reports a step index on touch down and on each move, but only when
 * the nearest dot changes. A touch past the last dot maps to the last step, and release reports
 * nothing new.
 */
package dev.bridavia.appview.rsv;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RangeSliderViewTest {

    @Test
    public void touchAndDragReportTheNearestNewStep() {
        RangeSliderView slider = new RangeSliderView(RuntimeEnvironment.getApplication());
        // A 420 by 48 layout; touches use y = 24, the middle of the view.
        slider.layout(0, 0, 420, 48);
        final List<Integer> steps = new ArrayList<>();
        slider.setOnSlideListener(new RangeSliderView.OnSlideListener() {
            @Override
            public void onSlide(int index) {
                steps.add(index);
            }
        });
        // At density 1 the five dots sit at x = 10, 110, 210, 310 and 410.
        touch(slider, MotionEvent.ACTION_DOWN, 290);
        // x = 330 is still nearest dot 310, step 3 again, so nothing is reported.
        touch(slider, MotionEvent.ACTION_MOVE, 330);
        // x = 40 is nearest dot 10, step 0.
        touch(slider, MotionEvent.ACTION_MOVE, 40);
        // x = 900 lies past the last dot and reports the last step, 4.
        touch(slider, MotionEvent.ACTION_MOVE, 900);
        // Releasing on the step already reported adds nothing.
        touch(slider, MotionEvent.ACTION_UP, 900);
        assertEquals(Arrays.asList(3, 0, 4), steps);
    }

    private static void touch(RangeSliderView slider, int action, float x) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, 24, 0);
        slider.dispatchTouchEvent(event);
        event.recycle();
    }
}
