/*
 * Robolectric tests drive the photo editor end to end. Each test writes a small PNG to external
 * storage, opens the editor on it and waits for background loading to put the picture into the
 * MeshView. It then taps tool tabs and moves controls, checking two bitmaps: the one on view
 * (mesh.getBitmap()) and the committed one (activity.bitmap). The helpers share the controller,
 * activity and mesh fields, so open or loaded must run before tap, slideSkin, drag or shown. Every
 * wait idles the main looper in steps until a check holds, failing after 20 seconds.
 */
package dev.bridavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import dev.bridavia.app.MeshView;
import dev.waka.AlbumActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.AdjustFragment;
import unnamed.AppConstants;
import unnamed.BeautyFragment;
import unnamed.DistortionFragment;
import unnamed.FilterFragment;
import unnamed.shadows.GlTestRunner;

@RunWith(GlTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditorActivityTest {

    /**
     * Kept so tests can call recreate; the activity and mesh fields below must then be fetched
     * again through loaded.
     */
    private ActivityController<PhotoEditorActivity> controller;
    private PhotoEditorActivity activity;
    private MeshView mesh;

    /** A picture whose red rises from left to right; its right half is white when split is set. */
    private File picture(boolean split) throws Exception {
        // Red is x * 6, so it runs from 0 at column 0 to 234 at column 39; the reload test looks
        // for exactly rgb(234, 60, 90) at x = 39. In split mode the black and white halves meet
        // between columns 19 and 20.
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 40; x++)
            for (int y = 0; y < 40; y++)
                bitmap.setPixel(x, y, split ? (x < 20 ? Color.BLACK : Color.WHITE) : Color.rgb(x * 6, 60, 90));
        // Every call writes the same file name, so a later picture overwrites the earlier one.
        File file = new File(Environment.getExternalStorageDirectory(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Opens the editor as the gallery viewer's edit button does, once Glide has shown the picture. */
    private void open(boolean split) throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Bundle bundle = new Bundle();
        // The path travels inside a nested Bundle stored as a single extra, not as a top-level
        // string extra.
        bundle.putString("pathfile", picture(split).getPath());
        intent.putExtra("extrane", bundle);
        // setup() runs the activity through create, start and resume, but the picture arrives
        // asynchronously, hence the wait in loaded.
        controller = Robolectric.buildActivity(PhotoEditorActivity.class, intent).setup();
        loaded();
    }

    /** Takes the activity from the controller and waits for its picture. */
    private void loaded() throws Exception {
        activity = controller.get();
        // Looked up again on every call because recreate replaces the whole view tree.
        mesh = activity.findViewById(R.id.edtImage);
        final MeshView shown = mesh;
        waitFor(new Check() {
            public boolean done() {
                return shown.getBitmap() != null;
            }
        });
    }

    private interface Check {
        boolean done();
    }

    /** Idles the main looper until the check holds; Glide and AsyncTask work on other threads. */
    private static void waitFor(Check check) throws InterruptedException {
        // The deadline is wall-clock time, while each round advances the looper's clock by 100 ms
        // and then sleeps 10 ms so worker threads can post their results.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (check.done())
                return;
            // Checked after the condition, so a check that first holds in the final round still
            // passes.
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        // 600 ms of looper time lets the fragment transaction and any panel animation started by
        // the click finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** Opens the editor on a tab, checks the tab's panel is shown and returns the loaded picture. */
    private Bitmap openTool(boolean split, int tab, Class<?> panel) throws Exception {
        open(split);
        // Captured before the tab opens so later asserts can compare object identity against it.
        Bitmap original = activity.bitmap;
        tap(tab);
        // container_body hosts the currently open tool panel.
        assertTrue(panel.isInstance(activity.getSupportFragmentManager().findFragmentById(R.id.container_body)));
        return original;
    }

    /** Slides the skin slider to its last step and waits for the processed picture to be shown. */
    private void slideSkin(final Bitmap original) throws InterruptedException {
        View slider = activity.findViewById(R.id.rsv_bar);
        // A single ACTION_DOWN on the slider's last pixel selects its last step; the slider
        // reports a step on touch down, so no move or up event is needed.
        touch(slider, MotionEvent.ACTION_DOWN, slider.getWidth() - 1);
        waitFor(new Check() {
            public boolean done() {
                // Compares identity, not pixels: the wait ends once the mesh is handed any new
                // bitmap object.
                return mesh.getBitmap() != original;
            }
        });
    }

    private static void touch(View view, int action, float x) {
        // Down time 0, vertical position at mid-height, no meta state; the same helper serves
        // DOWN, MOVE and UP.
        MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, view.getHeight() / 2f, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static void drag(View view, float x) {
        touch(view, MotionEvent.ACTION_DOWN, x);
        touch(view, MotionEvent.ACTION_MOVE, x);
        touch(view, MotionEvent.ACTION_UP, x);
        // Runs callbacks the seek bar posted during the gesture before the caller inspects the
        // result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Bitmap shown() {
        // Draws the mesh view itself into an offscreen bitmap, because a warp changes only what is
        // drawn, not the bitmap the mesh holds.
        Bitmap bitmap = Bitmap.createBitmap(mesh.getWidth(), mesh.getHeight(), Bitmap.Config.ARGB_8888);
        mesh.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void aFilterReplacesThePictureAndReloadBringsTheOriginalBack() throws Exception {
        Bitmap original = openTool(false, R.id.tab_effect, FilterFragment.class);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The list is already laid out by the earlier tap, so the holder at position 2 exists
        // without scrolling.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertNotSame(original, activity.bitmap);
        assertSame(activity.bitmap, mesh.getBitmap());
        assertEquals(original.getWidth(), activity.bitmap.getWidth());

        tap(R.id.btnReload);
        waitFor(new Check() {
            public boolean done() {
                // The reload is asynchronous; the test waits until the rightmost column carries
                // the file's original red of 39 * 6 = 234 again.
                return activity.bitmap.getPixel(39, 5) == Color.rgb(234, 60, 90);
            }
        });
        assertSame(activity.bitmap, mesh.getBitmap());
    }

    @Test
    public void whiteningSlideShowsALighterPictureAndApplyKeepsIt() throws Exception {
        Bitmap original = openTool(false, R.id.tab_whiting, BeautyFragment.class);
        // Applied before any slide, the picture stays.
        tap(R.id.applyicon);
        waitFor(new Check() {
            public boolean done() {
                // The progress view being visible marks apply work still running.
                return activity.findViewById(R.id.progress).getVisibility() != View.VISIBLE;
            }
        });
        assertSame(original, activity.bitmap);
        assertSame(original, mesh.getBitmap());

        tap(R.id.tab_whiting);
        slideSkin(original);
        // Every original pixel has green 60, so green above 100 at (5, 5) shows the slide
        // lightened the preview.
        assertTrue(Color.green(mesh.getBitmap().getPixel(5, 5)) > 100);
        // The slide only changes the preview; the committed bitmap stays the original until apply.
        assertSame(original, activity.bitmap);

        final Bitmap lighter = mesh.getBitmap();
        tap(R.id.applyicon);
        waitFor(new Check() {
            public boolean done() {
                // Apply commits the preview object itself, so the wait is on identity with it.
                return activity.bitmap == lighter;
            }
        });
        assertSame(lighter, mesh.getBitmap());
    }

    @Test
    public void smoothingBlursEdgesAndCancelShowsTheCommittedPicture() throws Exception {
        Bitmap original = openTool(true, R.id.tab_smoothing, BeautyFragment.class);
        // Whitening and smoothing share BeautyFragment; the title label is what tells the two
        // modes apart.
        assertEquals("Smoothing", ((TextView) activity.findViewById(R.id.tvNameBeautifull)).getText().toString());
        slideSkin(original);
        // Column 19 is the last black column beside the white half; a red strictly between 0 and
        // 255 there shows colour mixed across the edge.
        int edge = Color.red(mesh.getBitmap().getPixel(19, 20));
        assertTrue(edge > 0 && edge < 255);

        // Cancel drops the preview and puts the committed original back on the mesh.
        tap(R.id.cancelicon);
        assertSame(original, mesh.getBitmap());
        assertSame(original, activity.bitmap);
    }

    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    public void theDistortSliderWarpsTheMesh() throws Exception {
        openTool(false, R.id.tab_distort, DistortionFragment.class);
        // While the distortion panel is open the mesh reports itself as showing its warp.
        assertTrue(mesh.getShowing());
        Bitmap before = shown();
        View seekBar = activity.findViewById(R.id.seekbar);
        drag(seekBar, seekBar.getWidth() - 1);
        // Compares rendered output, since the warp moves the drawing and leaves the source bitmap
        // alone.
        assertFalse(before.sameAs(shown()));

        tap(R.id.btndistorapply);
        // Applying the distortion turns the mesh's warp display off again.
        assertFalse(mesh.getShowing());
    }

    @Test
    public void adjustSlidersChangeTheShownPictureAndApplyCommitsIt() throws Exception {
        Bitmap original = openTool(false, R.id.tab_edit, AdjustFragment.class);
        View seekBar = activity.findViewById(R.id.seekbarAdjust);
        // The panel has one shared seek bar; tapping a property row picks which adjustment it
        // drives.
        tap(R.id.ly_staturation);
        drag(seekBar, 0);
        int grey = mesh.getBitmap().getPixel(39, 5);
        // Saturation at 0 yields grey, so all three channels of the once rgb(234, 60, 90) pixel
        // become equal.
        assertEquals(Color.red(grey), Color.green(grey));
        assertEquals(Color.green(grey), Color.blue(grey));
        assertSame(original, activity.bitmap);

        tap(R.id.ly_brightness);
        drag(seekBar, seekBar.getWidth() - 1);
        int brighter = mesh.getBitmap().getPixel(39, 5);
        assertTrue(Color.green(brighter) > Color.green(grey));
        // Red and blue stay equal because brightness is applied on top of the desaturated result;
        // applied to the original, they would differ (234 and 90).
        assertEquals(Color.red(brighter), Color.blue(brighter));

        tap(R.id.ly_constrast);
        drag(seekBar, 0);
        tap(R.id.apply);
        // Apply commits the stacked adjustments exactly as shown.
        assertSame(mesh.getBitmap(), activity.bitmap);

        // Reopened, the panel's contrast slider stands where it was left.
        tap(R.id.tab_edit);
        tap(R.id.ly_constrast);
        assertEquals(0, ((SeekBar) activity.findViewById(R.id.seekbarAdjust)).getProgress());
    }

    @Test
    public void aToolPanelComesBackWhenTheScreenIsRecreated() throws Exception {
        open(false);
        tap(R.id.tab_smoothing);
        // recreate destroys the activity and builds a new one; loaded then swaps in the new
        // activity and mesh, since the old references point at the destroyed instance.
        controller.recreate();
        loaded();
        assertEquals("Smoothing", ((TextView) activity.findViewById(R.id.tvNameBeautifull)).getText().toString());

        tap(R.id.tab_effect);
        controller.recreate();
        loaded();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container_body) instanceof FilterFragment);

        tap(R.id.tab_edit);
        tap(R.id.ly_constrast);
        drag(activity.findViewById(R.id.seekbarAdjust), 0);
        tap(R.id.apply);
        // The adjust panel is reopened so it is the panel restored after recreation, with its
        // contrast left at 0.
        tap(R.id.tab_edit);
        controller.recreate();
        loaded();
        tap(R.id.ly_constrast);
        assertEquals(0, ((SeekBar) activity.findViewById(R.id.seekbarAdjust)).getProgress());
    }

    @Test
    public void shareSendsTheSavedPictureAndSaveOpensTheAlbum() throws Exception {
        open(false);
        File folder = new File(Environment.getExternalStorageDirectory(), AppConstants.FOLDER_NAME);
        tap(R.id.btnShare);
        // Share starts a chooser whose EXTRA_INTENT is an ACTION_SEND carrying the saved file as a
        // file Uri in EXTRA_STREAM.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        File shared = new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertEquals(folder, shared.getParentFile());
        assertTrue(shared.getName().startsWith(AppConstants.FOLDER_NAME) && shared.length() > 0);

        // The folder is emptied so the save below must produce the only file in it.
        for (File file : folder.listFiles())
            file.delete();
        tap(R.id.saveBtn);
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().startsWith(AppConstants.FOLDER_NAME) && saved[0].getName().endsWith(".jpg"));
        // Saving opens the album screen and finishes the editor.
        assertEquals(AlbumActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
