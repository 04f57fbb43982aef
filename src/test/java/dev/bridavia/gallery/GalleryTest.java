/*
 * Robolectric tests walk through the gallery flow. A test MediaStore provider indexes three
 * one-colour PNGs with staggered modification times, MainActivity's album button opens the grid
 * screen (GrdA), and a grid tap opens the viewer (GlryA). The viewer's edit button opens the
 * editor. Each screen is built from the intent its predecessor started, through next. Glide loads
 * images off the main thread, so await polls, idling the main looper, until a lookup yields a
 * value.
 */
package dev.bridavia.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;

import dev.bridavia.MainActivity;
import dev.bridavia.PhotoEditorActivity;
import dev.bridavia.R;
import dev.bridavia.gallery.activities.GlryA;
import dev.bridavia.gallery.activities.GrdA;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import unnamed.GridImageHolder;
import unnamed.HorizontalImageHolder;
import unnamed.shadows.DeviceMediaStore;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryTest {

    /** The device's media index: its pictures, oldest first, newest first when so asked. */
    /** Newest first, as the grid lists them. */
    private final int[] colors = {Color.BLUE, Color.GREEN, Color.RED};
    /**
     * Filled in setUp so index i holds the path of file i.png, whose colour is colors[i].
     */
    private final List<String> newestFirst = new ArrayList<>();
    private GrdA grid;

    @Before
    public void setUp() throws Exception {
        // Registers DeviceMediaStore under the MediaStore authority, so the app's media queries
        // reach it.
        Robolectric.setupContentProvider(DeviceMediaStore.class, MediaStore.AUTHORITY);
        File dir = new File(Environment.getExternalStorageDirectory(), "Pictures");
        dir.mkdirs();
        // Files are written from index 2 down to 0 and each is put at the front of the list.
        // Modification time falls with the index (1e12 ms for 0.png, 1e12 - 2000 for 2.png), so
        // 0.png is newest, and the list ends as [0.png, 1.png, 2.png].
        for (int i = colors.length - 1; i >= 0; i--) {
            Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(colors[i]);
            File file = new File(dir, i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            file.setLastModified(1_000_000_000_000L - i * 1000L);
            newestFirst.add(0, file.getPath());
        }
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btnAlbum).performClick();
        grid = (GrdA) next(main);
    }

    @SuppressWarnings("unchecked")
    private static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails here if the started intent does not resolve to an activity declared in the
        // manifest.
        assertNotNull(from.getPackageManager().resolveActivity(intent, 0));
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static <T> T await(Supplier<T> value) throws InterruptedException {
        long end = SystemClock.uptimeMillis() + 20000;
        T result;
        // Keeps polling while the supplier returns null or Boolean.FALSE, so one helper serves
        // both lookups and boolean conditions.
        while ((result = value.get()) == null || Boolean.FALSE.equals(result)) {
            assertTrue("timed out", SystemClock.uptimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        return result;
    }

    /** The colour in the middle of the picture Glide put into view, or null while it loads. */
    private static Integer shown(ImageView view) {
        Drawable drawable = view.getDrawable();
        // During Glide's cross-fade the view holds a TransitionDrawable; layer 1 is the incoming
        // image.
        if (drawable instanceof TransitionDrawable)
            drawable = ((TransitionDrawable) drawable).getDrawable(1);
        // Returning null keeps await polling until Glide's bitmap is in place.
        if (!(drawable instanceof GlideBitmapDrawable))
            return null;
        Bitmap bitmap = ((GlideBitmapDrawable) drawable).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private static RecyclerView.ViewHolder holder(Activity activity, int list, int position) throws Exception {
        RecyclerView view = activity.findViewById(list);
        // Waits until the RecyclerView has laid out a holder for that adapter position.
        return await(() -> view.findViewHolderForAdapterPosition(position));
    }

    private static ImageView thumbnail(GlryA viewer, int position) throws Exception {
        return ((HorizontalImageHolder) holder(viewer, R.id.imagesHorizontalList, position)).thumbnail;
    }

    private GlryA viewer(int position) throws Exception {
        holder(grid, R.id.recyclerView, position).itemView.performClick();
        return (GlryA) next(grid);
    }

    /** The page in view, once the pager has come to rest on position. */
    private static ImageView page(GlryA viewer, int position) throws Exception {
        CustomViewPager pager = viewer.findViewById(R.id.pager);
        return await(() -> {
            // The loop condition yields null until the pager's current item is the wanted
            // position. The child whose left edge equals scrollX is the page fully in view.
            for (int i = 0; i < pager.getChildCount() && pager.getCurrentItem() == position; i++) {
                View page = pager.getChildAt(i);
                if (page.getWidth() > 0 && page.getLeft() == pager.getScrollX())
                    return (ImageView) page.findViewById(R.id.iv);
            }
            return null;
        });
    }

    private static void tap(ImageView view) {
        long time = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // DOWN and UP at the view's centre, 50 ms apart, form a short tap.
            MotionEvent event = MotionEvent.obtain(time, time + 50, action, view.getWidth() / 2f, view.getHeight() / 2f, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    @Test
    public void theGridListsTheDevicesPicturesNewestFirstAndATapOpensTheViewerThere() throws Exception {
        assertEquals(newestFirst, grid.imagePaths);
        assertEquals(3, ((RecyclerView) grid.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        for (int i = 0; i < 3; i++) {
            ImageView cell = ((GridImageHolder) holder(grid, R.id.recyclerView, i)).thumbnail;
            // Cell i should show colors[i], because the grid lists newest first, the same order
            // colors and the files share.
            assertEquals(colors[i], (int) await(() -> shown(cell)));
        }
        GlryA viewer = viewer(1);
        assertEquals(newestFirst, viewer.images);
        // The viewer opens on the tapped position rather than on the first picture.
        assertEquals(1, ((CustomViewPager) viewer.findViewById(R.id.pager)).getCurrentItem());
        ImageView image = page(viewer, 1);
        assertEquals(Color.GREEN, (int) await(() -> shown(image)));
    }

    @Test
    public void aThumbnailPagesTheViewerAndAPageTapTogglesTheStrip() throws Exception {
        GlryA viewer = viewer(0);
        CustomViewPager pager = viewer.findViewById(R.id.pager);
        // A one-element array so the anonymous listener can write the flag.
        boolean[] settled = {false};
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                settled[0] = state == ViewPager.SCROLL_STATE_IDLE;
            }
        });
        thumbnail(viewer, 2).performClick();
        await(() -> {
            pager.computeScroll(); // what each drawn frame does
            return settled[0];
        });
        ImageView image = page(viewer, 2);
        assertEquals(2, viewer.currentPosition);
        assertEquals(Color.RED, (int) await(() -> shown(image)));
        // The current thumbnail is fully opaque and the others are dimmed to half alpha.
        assertEquals(1f, thumbnail(viewer, 2).getAlpha(), 0);
        assertEquals(0.5f, thumbnail(viewer, 0).getAlpha(), 0);

        View strip = viewer.findViewById(R.id.imagesHorizontalList);
        // The strip must already be laid out; translating it by its bottom moves it fully off the
        // top edge.
        assertTrue(strip.getBottom() > 0);
        tap(image);
        // The first tap on the page hides the strip; the second tap below brings it back to 0.
        await(() -> strip.getTranslationY() == strip.getBottom());
        tap(image);
        await(() -> strip.getTranslationY() == 0);
    }

    @Test
    public void deleteAsksAndOnOkRemovesTheFileAndItsPage() throws Exception {
        GlryA viewer = viewer(1);
        String path = newestFirst.get(1);
        viewer.findViewById(R.id.btnDelete).performClick();
        // Cancel must leave the file in place.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
        assertTrue(new File(path).exists());

        viewer.findViewById(R.id.btnDelete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnOk).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(new File(path).exists());
        List<Intent> broadcasts = shadowOf(viewer.getApplication()).getBroadcastIntents();
        // The last broadcast sent carries the deleted file's Uri as its data.
        assertEquals(Uri.fromFile(new File(path)), broadcasts.get(broadcasts.size() - 1).getData());
        // The viewer's list, pager and thumbnail strip each drop the deleted picture, leaving two
        // entries.
        assertEquals(Arrays.asList(newestFirst.get(0), newestFirst.get(2)), viewer.images);
        assertEquals(2, ((CustomViewPager) viewer.findViewById(R.id.pager)).getAdapter().getCount());
        assertEquals(2, ((RecyclerView) viewer.findViewById(R.id.imagesHorizontalList)).getAdapter().getItemCount());
    }

    @Test
    public void editOpensTheEditorOnTheShownPicture() throws Exception {
        GlryA viewer = viewer(2);
        viewer.findViewById(R.id.btnEdit).performClick();
        PhotoEditorActivity editor = (PhotoEditorActivity) next(viewer);
        // editor.bitmap stays null until the picture has loaded.
        Bitmap picture = await(() -> editor.bitmap);
        // (20, 15) is the centre of the 40 by 30 red picture at position 2.
        assertEquals(Color.RED, picture.getPixel(20, 15));
    }
}
