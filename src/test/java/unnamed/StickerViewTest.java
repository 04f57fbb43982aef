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

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StickerViewTest {

    @Test
    public void dragMovesTheStickerAndItsDeleteHandleDeletes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> calls = new ArrayList<>();
        StickerView sticker = new StickerView(activity);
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
        sticker.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        sticker.layout(0, 0, 400, 400);
        // The 48 x 48 sticker starts centred, at 176..224.
        assertFalse(touch(sticker, MotionEvent.ACTION_DOWN, 100, 100));
        assertTrue(touch(sticker, MotionEvent.ACTION_DOWN, 200, 200));
        touch(sticker, MotionEvent.ACTION_MOVE, 250, 220);
        touch(sticker, MotionEvent.ACTION_UP, 250, 220);
        assertEquals("[select, top]", calls.toString());
        // Now at 226..274 x 196..244: the old place is free.
        assertFalse(touch(sticker, MotionEvent.ACTION_DOWN, 180, 180));

        // The delete handle on the top-left corner works only in edit.
        touch(sticker, MotionEvent.ACTION_DOWN, 226, 196);
        touch(sticker, MotionEvent.ACTION_UP, 226, 196);
        assertFalse(calls.contains("delete"));
        sticker.setInEdit(true);
        touch(sticker, MotionEvent.ACTION_DOWN, 226, 196);
        assertEquals("delete", calls.get(calls.size() - 1));
    }

    private static boolean touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        boolean handled = view.dispatchTouchEvent(event);
        event.recycle();
        return handled;
    }
}
