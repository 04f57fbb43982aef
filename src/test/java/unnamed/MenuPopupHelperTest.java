/*
 * Tests MenuPopupHelper with a real MenuBuilder anchored to a laid-out button. tryShow must open a
 * popup list holding only the visible items. A list click must run that item's listener, close the
 * popup and call the dismiss listener. After that, getPopup must return a different object.
 * Showing with a null anchor must throw IllegalStateException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.view.menu.MenuBuilder;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MenuPopupHelperTest {

    @Test
    public void showsTheVisibleItemsAndAClickPerformsTheItemAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        Button anchor = new Button(activity);
        root.addView(anchor);
        activity.setContentView(root);
        // Runs pending main-looper work so the anchor's layout completes before the popup is shown
        // against it.
        shadowOf(Looper.getMainLooper()).idle();

        final List<MenuItem> performed = new ArrayList<>();
        // One listener serves both items so the list records which item ran. It returns the result
        // of ArrayList.add, which is true.
        MenuItem.OnMenuItemClickListener record = item -> performed.add(item);
        MenuBuilder menu = new MenuBuilder(activity);
        menu.add("Copy").setOnMenuItemClickListener(record);
        // An invisible item with no listener; leaving it out is why the list holds two entries.
        menu.add("Hidden").setVisible(false);
        MenuItem share = menu.add("Share").setOnMenuItemClickListener(record);
        final boolean[] dismissed = {false};
        MenuPopupHelper helper = new MenuPopupHelper(activity, menu, anchor, false, 0);
        helper.setOnDismissListener(() -> dismissed[0] = true);

        assertTrue(helper.tryShow());
        MenuPopupBase shown = helper.getPopup();
        assertTrue(helper.isShowing());
        PopupWindow window = shadowOf(activity.getApplication()).getLatestPopupWindow();
        ListView list = (ListView) window.getContentView();
        assertEquals(2, list.getAdapter().getCount());
        // Share sits at index 1 because the hidden item is skipped.
        assertSame(share, list.getAdapter().getItem(1));

        list.performItemClick(list.getChildAt(1), 1, 1);
        // Idling lets any work posted by the click, such as closing the popup, run before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, performed.size());
        assertSame(share, performed.get(0));
        assertFalse(helper.isShowing());
        assertTrue(dismissed[0]);
        assertNotSame(shown, helper.getPopup());
    }

    @Test(expected = IllegalStateException.class)
    public void cannotShowWithoutAnAnchor() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The anchor is null here.
        new MenuPopupHelper(activity, new MenuBuilder(activity), null, false, 0).show();
    }
}
