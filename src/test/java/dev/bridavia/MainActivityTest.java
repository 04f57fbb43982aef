/*
 * Robolectric tests of the camera screen, run with GlTestRunner. Before each test, the activity is
 * built through setup with window focus, its camera view is handed surface callbacks, and the test
 * waits until CameraHelper reports an open camera. The camera.picture system property is set to
 * the path of a 64×48 JPEG in a temporary folder, and cleared afterwards. A shot is counted as a
 * file in the app folder whose name starts with DEFAULT_NAME. Because capture and countdowns
 * finish later, the helpers run the main looper in a polling loop with a deadline.
 */
package dev.bridavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.arch.lifecycle.Lifecycle;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import dev.bridavia.appview.MHCameraView;
import unnamed.AppConstants;
import unnamed.CameraHelper;
import unnamed.CollectionFragment;
import unnamed.FileUtils;
import unnamed.FilterCatalog;
import unnamed.FilterFragment;
import unnamed.FilterNames;
import unnamed.LinePathFactory;
import unnamed.SettingsPrefs;
import unnamed.StickerView;
import unnamed.shadows.GlTestRunner;

/** The camera screen's jobs, started as First's start button starts it, on the stand-in camera. */
@RunWith(GlTestRunner.class)
public class MainActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void startCamera() throws Exception {
        File jpeg = folder.newFile("shot.jpg");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        // The property is set before the activity is built, so it is already in place when the
        // camera is opened, and release clears it afterwards.
        System.setProperty("camera.picture", jpeg.getPath());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The window manager gives the shown window focus, as on a device.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup().windowFocusChanged(true);
        openCamera();
    }

    /** Gives the shown camera view its surface, as the window does, and waits for the camera. */
    private void openCamera() throws Exception {
        activity = controller.get();
        MHCameraView view = activity.findViewById(R.id.glsurfaceview_camera);
        view.surfaceCreated(view.getHolder());
        // The view is told its surface measures 480×640 in RGBA_8888.
        view.surfaceChanged(view.getHolder(), PixelFormat.RGBA_8888, 480, 640);
        // This polls every 10 ms for up to ten seconds without running the main looper, so the
        // camera must open off the main thread. The assertion then fails the setup if it never
        // did.
        long end = System.currentTimeMillis() + 10000;
        while (CameraHelper.getCamera() == null && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        assertNotNull(CameraHelper.getCamera());
    }

    @After
    public void release() {
        // Tearing the activity down in lifecycle order releases the camera it holds, and clearing
        // the property keeps it from leaking into later tests.
        controller.pause().stop().destroy();
        System.clearProperty("camera.picture");
    }

    /** Runs the main looper until done answers true. */
    private static void until(Callable<Boolean> done) throws Exception {
        // Each round checks the 20 second deadline first and fails with "timed out" once it has
        // passed. It then advances the main looper's clock by 100 ms so delayed work such as a
        // countdown tick runs, and sleeps 10 ms so background threads can progress.
        long end = System.currentTimeMillis() + 20000;
        while (!done.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    private static int shots() {
        // listFiles returns null when the folder does not exist yet, which counts as zero shots.
        File[] files = new File(Environment.getExternalStorageDirectory(), AppConstants.FOLDER_NAME).listFiles();
        int n = 0;
        for (int i = 0; files != null && i < files.length; i++) {
            // Only names starting with DEFAULT_NAME count, so other files in the shared folder do
            // not change the number.
            n += files[i].getName().startsWith(AppConstants.DEFAULT_NAME) ? 1 : 0;
        }
        return n;
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the list's child-th shown item and answers its position. */
    private static int tap(RecyclerView list, int child) {
        View item = list.getChildAt(child);
        item.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The position is read after the click, so the caller learns which adapter item the
        // child-th visible row held.
        return list.getChildAdapterPosition(item);
    }

    /** A finger down at fromX, y and up at toX, y. */
    private static void touch(View view, float fromX, float toX, float y) {
        long t = SystemClock.uptimeMillis();
        // No move events are sent in between, so the whole drag the view sees is the jump from
        // fromX to toX over 50 ms. Equal values make a still tap.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, toX, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView panel(MainActivity activity, Class<?> fragment) {
        // Panels are fragments placed in the bottombar container. The assertion checks which kind
        // is shown before its recycler_view is returned.
        Object shown = activity.getSupportFragmentManager().findFragmentById(R.id.bottombar);
        assertTrue(fragment.isInstance(shown));
        return ((android.support.v4.app.Fragment) shown).getView().findViewById(R.id.recycler_view);
    }

    private void swipe(float fromX, float toX) {
        // All swipes run across layoutcamera at a height of 300 pixels.
        touch(activity.findViewById(R.id.layoutcamera), fromX, toX, 300);
    }

    private void shoot() {
        // A still tap at (5, 5) on the shutter button.
        touch(activity.findViewById(R.id.btnShot), 5, 5, 5);
    }

    private String title(int index) {
        // Titles are read by catalogue index, so a test can compare the label with the name of the
        // filter at a given position.
        return activity.getString(FilterNames.getTitleRes(FilterCatalog.FILTERS[index]));
    }

    @Test
    public void shotIsSavedToTheAppFolder() throws Exception {
        // The count is taken first, so files left in the shared folder by earlier runs do not
        // matter.
        int before = shots();
        shoot();
        until(() -> shots() == before + 1);
    }

    @Test
    public void timerCyclesAndTheShotComesAfterTheCountdown() throws Exception {
        // Six clicks walk 3, 5, 10 and 15 seconds, then off, and the last entry shows the cycle
        // wrapping from off back to 3 seconds. The loop ends on 3 seconds, so the next shot uses
        // that delay.
        int[] icons = {R.drawable.preview_btn_timer_3s, R.drawable.preview_btn_timer_5s, R.drawable.preview_btn_timer_10s,
                R.drawable.preview_btn_timer_15s, R.drawable.preview_btn_timer_off, R.drawable.preview_btn_timer_3s};
        ImageView timer = activity.findViewById(R.id.btnTimershot);
        for (int icon : icons) {
            click(R.id.btnTimershot);
            assertEquals(icon, shadowOf(timer.getDrawable()).getCreatedFromResId());
        }
        int before = shots();
        TextView label = activity.findViewById(R.id.tvFilterName);
        shoot();
        // During the countdown the filter-name label shows the seconds left. Reaching "1" with no
        // new file proves the shot waits for the count.
        until(() -> label.getText().toString().equals("1"));
        assertEquals(before, shots());
        until(() -> shots() == before + 1);
        // Once the shot is written, the countdown label is hidden.
        assertEquals(View.GONE, label.getVisibility());
    }

    @Test
    public void togglesStoreFlashAndTouchShowTheRulerAndSquareThePreview() {
        SettingsPrefs prefs = new SettingsPrefs(activity);
        View ruler = activity.findViewById(R.id.rulerlayout);
        View preview = activity.findViewById(R.id.glsurfaceview_camera);
        int width = preview.getLayoutParams().width;
        int height = preview.getLayoutParams().height;
        // The preview starts at 4:3 in portrait, so a width of 480 needs a height of 640.
        assertEquals(width * 4 / 3, height);

        // Each toggle switches on, then back off.
        for (boolean on : new boolean[] {true, false}) {
            click(R.id.btnflash);
            click(R.id.touchtoshoot);
            click(R.id.turnRulerGrid);
            click(R.id.btnChangeRatio);
            assertEquals(on, prefs.isFlashState());
            assertEquals(on, prefs.isTouchToShot());
            // The ruler grid is hidden while its toggle is on and shown again when it goes off.
            assertEquals(on ? View.GONE : View.VISIBLE, ruler.getVisibility());
            // When on, the ratio toggle squares both the preview and the sticker root to the
            // preview's width. When off, both return to the 4:3 height.
            assertEquals(on ? width : height, preview.getLayoutParams().height);
            assertEquals(on ? width : height, activity.findViewById(R.id.rootStick).getLayoutParams().height);
        }
    }

    @Test
    public void swipesStepThroughFiltersAndThePanelSetsOne() {
        TextView name = activity.findViewById(R.id.tvFilterName);
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        // A right-to-left swipe across 80% of the width steps from filter 0 to filter 1.
        swipe(width * 0.9f, width * 0.1f);
        assertEquals(title(1), name.getText().toString());
        // A swipe of a tenth of the width must leave the filter unchanged.
        swipe(width * 0.5f, width * 0.4f);
        assertEquals(title(1), name.getText().toString());
        // Two left-to-right swipes go from filter 1 back to 0 and then wrap round to the last one.
        swipe(width * 0.1f, width * 0.9f);
        swipe(width * 0.1f, width * 0.9f);
        assertEquals(title(FilterCatalog.FILTERS.length - 1), name.getText().toString());

        click(R.id.btnEffect);
        int picked = tap(panel(activity, FilterFragment.class), 0);
        // The first visible panel item must not be the current last filter, so tapping it has to
        // change the label to that item's title.
        assertNotEquals(FilterCatalog.FILTERS.length - 1, picked);
        assertEquals(title(picked), name.getText().toString());
    }

    @Test
    public void aPanelStopsWithTheScreenAndComesBackWhenItIsRecreated() throws Exception {
        click(R.id.btnEffect);
        Fragment filters = activity.getSupportFragmentManager().findFragmentById(R.id.bottombar);
        controller.pause().stop();
        // After pause and stop, the panel fragment is back at CREATED, which shows it follows the
        // activity's lifecycle.
        assertEquals(Lifecycle.State.CREATED, filters.getLifecycle().getCurrentState());
        controller.start().resume();

        // Recreation builds a new activity, so openCamera fetches it again and gives it a surface.
        // The restored filter panel must still list every filter.
        controller.recreate();
        openCamera();
        assertEquals(FilterCatalog.FILTERS.length, panel(activity, FilterFragment.class).getAdapter().getItemCount());

        click(R.id.btnCollage);
        controller.recreate();
        openCamera();
        // After switching to the collage panel, recreation must restore that panel too, with its
        // five items.
        assertEquals(5, panel(activity, CollectionFragment.class).getAdapter().getItemCount());
    }

    @Test
    public void stickerIsAddedAndItsHandleDeletesIt() {
        ViewGroup root = activity.findViewById(R.id.rootStick);
        int children = root.getChildCount();
        click(R.id.insertSticker);
        int picked = tap((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recy), 0);
        // Picking a sticker closes the dialog and appends exactly one view, a StickerView, as the
        // last child of rootStick.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(children + 1, root.getChildCount());
        View sticker = root.getChildAt(children);
        assertTrue(sticker instanceof StickerView);

        // The delete handle sits on the top-left corner of the art, which starts centred.
        Bitmap art = StickerView.loadAsset(activity, FileUtils.createStickerList(activity).get(picked).getPath());
        // x is the left edge of the centred art. For example, a 600-wide sticker view with
        // 200-wide art gives (600 - 200) / 2 = 200, and y is found the same way from the heights.
        float x = (sticker.getWidth() - art.getWidth()) / 2f;
        // A still tap on that corner deletes the sticker, leaving rootStick with its original
        // child count.
        touch(sticker, x, x, (sticker.getHeight() - art.getHeight()) / 2f);
        assertEquals(children, root.getChildCount());
    }

    @Test
    public void filledCollageOpensTheCollageEditor() throws Exception {
        click(R.id.btnCollage);
        // The tapped panel position minus one is the style, so position 1 maps to style 0.
        // Building that style at 100×100 gives the number of cells its paths define.
        int style = tap(panel(activity, CollectionFragment.class), 1) - 1;
        int cells = LinePathFactory.create(style, 100, 100).getPaths().size();
        // Every shot except the last fills one cell. collageIndex must reach i, and no activity
        // may start before the final cell.
        for (int i = 1; i < cells; i++) {
            final int filled = i;
            shoot();
            until(() -> activity.collageIndex == filled);
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
        // A one-element array lets the lambda keep the intent it polls for, since
        // getNextStartedActivity hands each started intent out only once.
        final Intent[] started = new Intent[1];
        shoot();
        until(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(CollageActivity.class.getName(), started[0].getComponent().getClassName());
        // The editor receives the collage file's path under CPATH and the chosen style under
        // pathstyle, inside the MyPackage bundle. These are the same keys CollageActivityTest
        // fills by hand.
        Bundle bundle = started[0].getBundleExtra("MyPackage");
        assertTrue(new File(bundle.getString("CPATH")).isFile());
        assertEquals(style, bundle.getInt("pathstyle"));
    }
}
