/*
 * Inflates every layout listed in LAYOUTS under the app theme. For each id and class pair in a
 * row, it checks that the view exists and is an instance of the named class. Faults are collected
 * in a list instead of stopping at the first one, so one run reports every mismatch, one per line,
 * in the assertion message. Types are named as strings and loaded with Class.forName, so a class
 * missing from the classpath throws ClassNotFoundException instead of being recorded as a fault.
 */
package dev.bridavia;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Each layout the code inflates holds every view its class looks up, of the type the class casts
 * it to.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    /**
     * Zero can stand for the root because Android never issues zero as a resource id. It also
     * cannot be passed to getResourceEntryName, which is why the loop labels it "root" itself.
     */
    private static final int ROOT = 0;
    /**
     * Checked with isInstance, so a view passes when it is the named class or any subclass of it.
     * An ImageButton, for example, satisfies IMAGE.
     */
    private static final String IMAGE = "android.widget.ImageView", TEXT = "android.widget.TextView",
            SEEK = "android.widget.SeekBar", LINEAR = "android.widget.LinearLayout",
            RELATIVE = "android.widget.RelativeLayout", FRAME = "android.widget.FrameLayout",
            RECYCLER = "android.support.v7.widget.RecyclerView", APPVIEW = "dev.bridavia.appview.",
            TAB = APPVIEW + "bottomnavigation.TabItem";

    /** Each row: a layout, then pairs of a view id (ROOT for the layout's root) and its type. */
    private static final Object[][] LAYOUTS = {
        {R.layout.first, R.id.adView, "com.google.android.gms.ads.NativeExpressAdView",
            R.id.ivstart, IMAGE, R.id.ivalbum, IMAGE, R.id.rate, IMAGE, R.id.privacy_policy, TEXT},
        {R.layout.mainact, R.id.adView, RELATIVE, R.id.layoutShot, "android.widget.TableLayout",
            R.id.glsurfaceview_camera, APPVIEW + "MHCameraView", R.id.tvFilterName, TEXT,
            R.id.bottombar, FRAME, R.id.seekbar_bightness, SEEK, R.id.layoutmore, LINEAR,
            R.id.loadlayout, RELATIVE, R.id.btnMore, IMAGE, R.id.rulerlayout, APPVIEW + "RulerView",
            R.id.touchtoshoot, IMAGE, R.id.btnflash, IMAGE, R.id.turnRulerGrid, IMAGE,
            R.id.btnTimershot, IMAGE, R.id.btnChangeRatio, IMAGE, R.id.conshot, IMAGE,
            R.id.progressbar, IMAGE, R.id.insertSticker, IMAGE, R.id.btnEffect, IMAGE,
            R.id.btnShot, APPVIEW + "ElasticImageView", R.id.btnAlbum, IMAGE, R.id.btnCollage, IMAGE,
            R.id.switchCamera, IMAGE, R.id.layoutcamera, RELATIVE, R.id.rootStick, RELATIVE},
        {R.layout.layouteditor, R.id.adViewContainer_Banner, RELATIVE,
            R.id.bottom_navigation, APPVIEW + "bottomnavigation.BottomNavigation",
            R.id.tab_whiting, TAB, R.id.tab_smoothing, TAB, R.id.tab_effect, TAB,
            R.id.tab_distort, TAB, R.id.tab_edit, TAB, R.id.btnBack, IMAGE, R.id.btnReload, IMAGE,
            R.id.btnShare, IMAGE, R.id.saveBtn, IMAGE, R.id.container_body, FRAME,
            R.id.edtImage, "dev.bridavia.app.MeshView", R.id.layoutmenu, RELATIVE,
            R.id.progress, "android.widget.ProgressBar", R.id.scrollview, APPVIEW + "LockableScrollView"},
        {R.layout.collage_edit, R.id.collageeRoot, RELATIVE, R.id.collageImage, IMAGE,
            R.id.lineView, "dev.bridavia.clg.view.LineView", R.id.layoutEdit, LINEAR,
            R.id.btnPickercolor, IMAGE, R.id.seekbar, SEEK, R.id.saveBtn, IMAGE,
            R.id.mhTextView, TEXT, R.id.btnShare, IMAGE, R.id.btnBack, IMAGE,
            R.id.progress, "android.view.View"},
        {R.layout.galleryact, R.id.mainLayout, RELATIVE, R.id.pager,
            "dev.bridavia.gallery.CustomViewPager", R.id.imagesHorizontalList, RECYCLER,
            R.id.btnEdit, IMAGE, R.id.btnDelete, IMAGE, R.id.btnShare, IMAGE, R.id.btnBack, IMAGE},
        {R.layout.gridact, R.id.recyclerView, RECYCLER},
        {R.layout.item_image, R.id.imageView, IMAGE},
        {R.layout.item_image_horizontal, R.id.iv, IMAGE},
        {R.layout.pager_item, ROOT, RELATIVE, R.id.iv, IMAGE},
        {R.layout.frag_adjust, R.id.adjustname, TEXT, R.id.seekbarAdjust, SEEK,
            R.id.btn_brightness, IMAGE, R.id.btn_constrast, IMAGE, R.id.btn_staturation, IMAGE,
            R.id.ly_constrast, LINEAR, R.id.ly_staturation, LINEAR, R.id.ly_brightness, LINEAR,
            R.id.apply, IMAGE, R.id.cancel, IMAGE},
        {R.layout.frag_beauty, R.id.rsv_bar, APPVIEW + "rsv.RangeSliderView",
            R.id.tvNameBeautifull, TEXT, R.id.cancelicon, IMAGE, R.id.applyicon, IMAGE},
        {R.layout.frag_col, R.id.recycler_view, RECYCLER},
        {R.layout.frag_filter, R.id.recycler_view, RECYCLER},
        {R.layout.frag_distortion, R.id.seekbar, SEEK, R.id.btndistorhozi, IMAGE,
            R.id.btndistorverti, IMAGE, R.id.btndistorapply, IMAGE, R.id.btndistorcancel, IMAGE},
        {R.layout.dia_exit, R.id.btnOk, IMAGE, R.id.btnCancel, IMAGE, R.id.tvMessager, TEXT},
        {R.layout.dia_sticker, R.id.recy, RECYCLER},
        {R.layout.toast_main, R.id.text_view_toast_main, TEXT},
    };

    @Test
    public void everyLayoutHoldsTheViewsItsClassLooksUp() throws Exception {
        // Wrapping the application in AppTheme lets theme attributes referenced by the layouts
        // resolve during inflation, as they would inside an activity.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> faults = new ArrayList<>();
        for (Object[] row : LAYOUTS) {
            // The layout's entry name, such as collage_edit, prefixes every fault this row
            // produces.
            String layout = context.getResources().getResourceEntryName((Integer) row[0]);
            View root;
            try {
                // Passing a throwaway FrameLayout as parent with attachToRoot false gives the
                // root's layout attributes a parent to be read against, without attaching the view
                // anywhere.
                root = inflater.inflate((Integer) row[0], new FrameLayout(context), false);
            } catch (RuntimeException e) {
                // A layout that throws is recorded, and its pairs are skipped, because there is no
                // tree to search.
                faults.add(layout + ": does not inflate: " + e);
                continue;
            }
            // Pairs start at index 1 and step by two: row[i] is the id and row[i + 1] the class
            // name. For the pager_item row, i = 1 gives ROOT with RELATIVE, and i = 3 gives
            // R.id.iv with IMAGE.
            for (int i = 1; i < row.length; i += 2) {
                int id = (Integer) row[i];
                // findViewById searches the whole inflated tree, including the root, and returns
                // null when no view carries the id.
                View view = id == ROOT ? root : root.findViewById(id);
                String name = id == ROOT ? "root" : context.getResources().getResourceEntryName(id);
                // A missing view is reported by name, and the type check is skipped because there
                // is nothing to test.
                if (view == null) {
                    faults.add(layout + ": no " + name);
                } else if (!Class.forName((String) row[i + 1]).isInstance(view)) {
                    // The message names the actual class next to the expected one, for example a
                    // TextView where an ImageView was required.
                    faults.add(layout + ": " + name + " is a " + view.getClass().getName()
                            + ", not a " + row[i + 1]);
                }
            }
        }
        // The test passes only when the list is empty. Otherwise the joined faults become the
        // failure message.
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }
}
