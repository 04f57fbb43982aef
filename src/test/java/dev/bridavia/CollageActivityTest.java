/*
 * Robolectric tests of the collage editor. Each test first writes a small blue JPEG into the app
 * folder and opens CollageActivity with that file's path and a style in a bundle extra. One test
 * picks a swatch from the colour dialog and reads back pixels the line view draws. The other
 * presses save and inspects the folder afterwards. Native graphics mode is what lets view.draw
 * produce real pixels for getPixel to read.
 */
package dev.bridavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppConstants;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageActivityTest {

    private final File folder = new File(Environment.getExternalStorageDirectory(), AppConstants.FOLDER_NAME);
    private File collage;

    /** Opens the editor as the camera screen does once the last cell of a two-tile collage is shot. */
    private CollageActivity open() throws Exception {
        folder.mkdirs();
        // Kept in a field so the save test can check this input file no longer exists once the
        // editor has saved.
        collage = new File(folder, "CacheCollage01012024_120000.jpg");
        Bitmap bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(collage)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Bundle bundle = new Bundle();
        bundle.putString("CPATH", collage.getPath());
        bundle.putInt("pathstyle", 0);
        intent.putExtra("MyPackage", bundle);
        // setup drives the activity through create, start and resume, so its views are laid out
        // and have sizes before the test reads them.
        CollageActivity activity = Robolectric.buildActivity(CollageActivity.class, intent).setup().get();
        // Advancing the main looper by 100 ms runs whatever the activity posted during setup
        // before the views are inspected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    private static Bitmap drawn(View view) {
        // The bitmap matches the view's current size, so a view that has not been laid out yet
        // would fail here with a zero size.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void pickedSwatchColoursTheLinesAndTheSeekBarSetsTheirWidth() throws Exception {
        CollageActivity activity = open();
        View lines = activity.findViewById(R.id.lineView);
        activity.findViewById(R.id.btnPickercolor).performClick();
        ViewGroup swatches = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog()
                .findViewById(android.R.id.content)).getChildAt(0);
        // The third swatch is clicked, and entry 2 of default_colors is expected, so the swatches
        // follow that array's order.
        swatches.getChildAt(2).performClick();
        int colour = activity.getResources().getIntArray(R.array.default_colors)[2];
        int x = lines.getWidth() / 2, y = lines.getHeight() - 30;
        // Three rows above the bottom edge, the line is expected to show the picked colour at the
        // current width. The pixel 30 rows up is checked against the width below.
        assertEquals(colour, drawn(lines).getPixel(x, lines.getHeight() - 3));

        SeekBar seekBar = activity.findViewById(R.id.seekbar);
        // At progress 0 the line is too thin to reach 30 rows up. At 40 it is wide enough to cover
        // that pixel.
        seekBar.setProgress(0);
        assertNotEquals(colour, drawn(lines).getPixel(x, y));
        seekBar.setProgress(40);
        assertEquals(colour, drawn(lines).getPixel(x, y));
    }

    @Test
    public void saveWritesACollageToTheAppFolderAndClearsTheCachedOne() throws Exception {
        CollageActivity activity = open();
        activity.findViewById(R.id.saveBtn).performClick();
        // Running the looper lets the save work posted by the click finish before the folder is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        File[] saved = folder.listFiles();
        // Exactly one file may remain. That means the cached input was deleted and a single
        // collage with COLLAGE_PREFIX was written with content.
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().startsWith(AppConstants.COLLAGE_PREFIX) && saved[0].length() > 0);
        assertFalse(collage.exists());
        // Saving also closes the editor.
        assertTrue(activity.isFinishing());
    }
}
