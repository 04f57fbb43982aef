/*
 * Robolectric tests assemble a BottomNavigation with three TabItem children by hand, in the order
 * inflation would. They read each tab's selection from its icon's top margin and check which tab
 * ids reach the selection listener. reported keeps listener ids in call order, and tabs is
 * refilled on every inflate call.
 */
package dev.bridavia.appview.bottomnavigation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dev.bridavia.R;
import unnamed.OrientationChangeListener;

@RunWith(RobolectricTestRunner.class)
public class BottomNavigationTest {
    private final List<Integer> reported = new ArrayList<>();
    private TabItem[] tabs = new TabItem[3];

    /** Builds the bar as inflation does: tabs finish first, then the bar; tabs build once attached. */
    private BottomNavigation inflate() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // defaultItem "1" means the middle tab of the three starts selected.
        BottomNavigation navigation = new BottomNavigation(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.navType, "1").addAttribute(R.attr.defaultItem, "1").build());
        for (int i = 0; i < tabs.length; i++) {
            tabs[i] = new TabItem(activity, Robolectric.buildAttributeSet()
                    .addAttribute(R.attr.tabTitle, "Tab " + i).build());
            // Ids 100 to 102 let the reported list name each tab.
            tabs[i].setId(100 + i);
            navigation.addView(tabs[i]);
            // Each tab finishes before the bar, matching inflation's child-first order.
            tabs[i].onFinishInflate();
        }
        navigation.onFinishInflate();
        navigation.setOnSelectedItemChangeListener(new OrientationChangeListener() {
            @Override
            public void onValueChanged(int id) {
                reported.add(id);
            }
        });
        // Only attaching to the window makes the tabs build their views; settle then runs layout
        // and any selection animation.
        activity.setContentView(navigation);
        settle();
        return navigation;
    }

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The selected tab's icon ends 6dp from the top, the others 8dp (density 1 here). */
    private void assertSelected(int position) {
        for (int i = 0; i < tabs.length; i++) {
            ImageView icon = (ImageView) tabs[i].getChildAt(0);
            int margin = ((FrameLayout.LayoutParams) icon.getLayoutParams()).topMargin;
            assertEquals("tab " + i, i == position ? 6 : 8, margin);
        }
    }

    @Test
    public void clickReportsTheTabIdAndMovesTheSelection() {
        inflate();
        assertSelected(1);
        tabs[2].performClick();
        settle();
        assertSelected(2);
        tabs[0].performClick();
        // Clicking the already selected tab still reports it, which is why 100 appears twice
        // below.
        tabs[0].performClick();
        settle();
        assertSelected(0);
        assertEquals(Arrays.asList(102, 100, 100), reported);
    }

    @Test
    public void resetReturnsToTheDefaultWithoutReporting() {
        BottomNavigation navigation = inflate();
        tabs[2].performClick();
        reported.clear();
        // reset goes back to defaultItem without calling the listener.
        navigation.reset();
        settle();
        assertSelected(1);
        assertEquals(0, reported.size());
    }
}
