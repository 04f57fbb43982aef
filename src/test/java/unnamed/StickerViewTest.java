/*
 * Drives StickerView with synthetic touches on a 400 x 400 layout at xxhdpi density. A drag inside
 * the sticker must move it and report select then top. A drag from its bottom-right corner must
 * scale it about its centre. A touch on its top-left corner must delete it, but only in edit mode.
 * The test uses whether a DOWN is handled to tell where the sticker lies.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xxhdpi")
public class StickerViewTest {

    @Test
    public void dragMovesTheStickerAndItsDeleteHandleDeletes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> calls = new ArrayList<>();
        StickerView sticker = new StickerView(activity);
        // The asset path whose image the test treats as 192 x 192.
        sticker.setBitmap("1/7.png");
        sticker.setOperationListener(new StickerView.OperationListener() {
            @Override
            public void onDelete() {
                calls.add("delete");
            }

            @Override
            public void onSelect(StickerView view) {
                calls.add("select");
            }

            @Override
            public void onMoveToTop(StickerView view) {
                calls.add("top");
            }
        });
        // Measured and laid out by hand because the view is never attached to the activity's
        // window.
        sticker.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        sticker.layout(0, 0, 400, 400);
        // MainActivity selects every new sticker, so its handles are shown from the start.
        sticker.setInEdit(true);
        // The 192 x 192 sticker starts centred, at 104..296.
        assertFalse(touch(sticker, MotionEvent.ACTION_DOWN, 50, 50));
        assertTrue(touch(sticker, MotionEvent.ACTION_DOWN, 200, 200));
        // A move of (50, 20) shifts the sticker from 104..296 on both axes to 154..346 x 124..316.
        touch(sticker, MotionEvent.ACTION_MOVE, 250, 220);
        touch(sticker, MotionEvent.ACTION_UP, 250, 220);
        // The drag must report exactly select and then top, in that order.
        assertEquals("[select, top]", calls.toString());
        // Now at 154..346 x 124..316: the old place is free.
        assertFalse(touch(sticker, MotionEvent.ACTION_DOWN, 120, 200));

        // The bottom-right handle scales about the centre: 1.5 times gives 106..394 x 76..364.
        touch(sticker, MotionEvent.ACTION_DOWN, 346, 316);
        touch(sticker, MotionEvent.ACTION_MOVE, 394, 364);
        touch(sticker, MotionEvent.ACTION_UP, 394, 364);
        // x 120 is now inside 106..394, so this DOWN is handled.
        assertTrue(touch(sticker, MotionEvent.ACTION_DOWN, 120, 200));
        touch(sticker, MotionEvent.ACTION_UP, 120, 200);

        // The delete handle on the top-left corner works only in edit.
        sticker.setInEdit(false);
        // (106, 76) is the top-left corner after scaling.
        touch(sticker, MotionEvent.ACTION_DOWN, 106, 76);
        touch(sticker, MotionEvent.ACTION_UP, 106, 76);
        assertFalse(calls.contains("delete"));
        sticker.setInEdit(true);
        touch(sticker, MotionEvent.ACTION_DOWN, 106, 76);
        // The last recorded call must be delete.
        assertEquals("delete", calls.get(calls.size() - 1));
    }

    /**
     * Sends one event with equal down and event times, returns whether the view handled it, and
     * recycles the event back to the pool.
     */
    private static boolean touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        boolean handled = view.dispatchTouchEvent(event);
        event.recycle();
        return handled;
    }
}
