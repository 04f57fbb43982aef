/*
 * Robolectric tests for AlbumActivity, which lists the files in the app's folder under external
 * storage in a GridView. It shows the img_mycreation view when there are no files, deletes a
 * picture after a confirm dialog and starts FulwA for a tapped one. Each test writes its PNGs
 * before calling open, so the grid is filled from what the folder holds when the activity is set
 * up.
 */
package dev.waka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;

import dev.bridavia.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.AppConstants;
import unnamed.SharedData;

@RunWith(RobolectricTestRunner.class)
public class AlbumActivityTest {

    private File folder() {
        // mkdirs creates the folder when it is missing and leaves an existing folder as it is.
        File dir = new File(Environment.getExternalStorageDirectory(), AppConstants.FOLDER_NAME);
        dir.mkdirs();
        return dir;
    }

    private File picture(String name, int width, int color) throws Exception {
        // Pictures are 10 px tall; the width is set per test so a picture can be recognised by its
        // size.
        Bitmap bitmap = Bitmap.createBitmap(width, 10, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(folder(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private AlbumActivity open() {
        AlbumActivity activity = Robolectric.buildActivity(AlbumActivity.class).setup().get();
        // Runs work the activity posted during setup before the grid is read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private GridView grid(AlbumActivity activity) {
        return activity.findViewById(R.id.grv_mycreation);
    }

    private void deleteFirstCell(AlbumActivity activity) {
        GridView grid = grid(activity);
        // Builds the cell for position 0 straight from the adapter, with no grid layout needed.
        View cell = grid.getAdapter().getView(0, null, grid);
        cell.findViewById(R.id.album_delete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The positive button confirms the deletion; the idle lets the grid's update run.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsThePicturesOfTheAppFolderButNotItsSubfolders() throws Exception {
        File a = picture("a.png", 10, Color.RED);
        File b = picture("b.png", 10, Color.BLUE);
        // The subfolder must not be counted, which is why exactly two items are expected below.
        new File(folder(), "sub").mkdirs();
        AlbumActivity activity = open();

        ListAdapter adapter = grid(activity).getAdapter();
        assertEquals(2, adapter.getCount());
        // Item order is not asserted; each file must appear at one of the two positions.
        assertTrue(a.getAbsolutePath().equals(adapter.getItem(0)) || a.getAbsolutePath().equals(adapter.getItem(1)));
        assertTrue(b.getAbsolutePath().equals(adapter.getItem(0)) || b.getAbsolutePath().equals(adapter.getItem(1)));
        assertEquals(View.GONE, activity.findViewById(R.id.img_mycreation).getVisibility());
    }

    @Test
    public void yesInTheDeleteDialogRemovesTheFileAndTheCellAndTheLastShowsTheEmptyText() throws Exception {
        File a = picture("a.png", 10, Color.RED);
        File b = picture("b.png", 10, Color.BLUE);
        AlbumActivity activity = open();
        ListAdapter adapter = grid(activity).getAdapter();

        String first = (String) adapter.getItem(0);
        deleteFirstCell(activity);
        assertFalse(new File(first).exists());
        // The adapter is the same object and is updated in place, so the count it reports now
        // drops to 1.
        assertEquals(1, adapter.getCount());
        assertFalse(first.equals(adapter.getItem(0)));
        assertEquals(View.GONE, activity.findViewById(R.id.img_mycreation).getVisibility());

        deleteFirstCell(activity);
        assertFalse(a.exists() || b.exists());
        assertEquals(0, adapter.getCount());
        // After the last deletion the empty view shows and the grid is hidden.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.img_mycreation).getVisibility());
        assertEquals(View.GONE, grid(activity).getVisibility());
    }

    @Test
    public void aTapOpensTheFullViewShowingThatPicture() throws Exception {
        picture("a.png", 30, Color.GREEN);
        AlbumActivity activity = open();
        GridView grid = grid(activity);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(FulwA.class.getName(), intent.getComponent().getClassName());
        FulwA full = Robolectric.buildActivity(FulwA.class, intent).setup().get();
        Bitmap shown = ((BitmapDrawable) ((ImageView) full.findViewById(R.id.fulwa_image)).getDrawable()).getBitmap();
        // FulwA shows the very bitmap put into SharedData.bitmap when the cell was tapped.
        assertSame(SharedData.bitmap, shown);
        // Width 30 and green at (5, 5) tie the shown bitmap to the file written above.
        assertEquals(30, shown.getWidth());
        assertEquals(Color.GREEN, shown.getPixel(5, 5));
    }

    @Test
    public void anEmptyFolderShowsTheEmptyText() {
        // The folder exists but holds no files.
        folder();
        AlbumActivity activity = open();
        assertEquals(0, grid(activity).getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.img_mycreation).getVisibility());
    }
}
