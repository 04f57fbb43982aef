/*
 * Grid gallery of every image the MediaStore external collection returns, newest first by date
 * added. initViews reads the placeholder and count extras, fills imagePaths through queryImages
 * and hands that list to the grid adapter. When the adapter reports a chosen position,
 * onPositionChanged opens the viewer on the same list at that index with a white background.
 */
package dev.bridavia.gallery.activities;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;

import dev.bridavia.R;

import java.util.ArrayList;

import unnamed.BaseGalleryActivity;
import unnamed.GalleryBuilder;
import unnamed.GridImageAdapter;
import unnamed.OnPositionChangeListener;
import unnamed.TextColor;

public final class GrdA extends BaseGalleryActivity
    implements OnPositionChangeListener {

    private GridImageAdapter gridAdapter;
    private RecyclerView recyclerView;
    public ArrayList<String> imagePaths = new ArrayList<>();
    private int placeholderResId;
    /**
     * Clears the existing list, then reassigns the field from queryImages, which appends into that
     * same list and returns it. The result therefore holds only freshly queried rows.
     */
    private void loadImagePaths() {
        if (imagePaths != null) {
            imagePaths.clear();
        }
        imagePaths = queryImages(this);
    }
    final String[] projection = {
            MediaStore.Images.ImageColumns._ID,
            MediaStore.Images.ImageColumns.DISPLAY_NAME,
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME
    };

    private int columnCount =2;
  @Override
  protected int getLayoutId() {
    return R.layout.gridact;
  }
        public ArrayList<String> queryImages(Activity activity) {
            Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            // This local projection shadows the field, and only DATA is read from each row.
            String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME};
            Cursor cursor = activity.getContentResolver().query(collection, projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
            int dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            // Throws if the folder column is missing
            cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME);
            while (cursor.moveToNext()) {
                String data = cursor.getString(dataColumn);
                imagePaths.add(data);
            }
            cursor.close();
            return imagePaths;
        }





    @Override
    public void onPositionChanged(int position) {
        // The position is an index into the same imagePaths list passed along here.
        GalleryBuilder.create(this, imagePaths)
                .setBackground(TextColor.WHITE)
                .setToolbarColorId(toolbarColorId)
                .setSelectedPosition(position)
                .setTitle("Photo Viewer")
                .start();
    }


    @Override
    protected void initViews() {
    recyclerView = findViewById(R.id.recyclerView);
        // -1 means no placeholder was passed; GridImageAdapter receives it as is.
        placeholderResId = getIntent().getIntExtra("placeholder", -1);
        // Defaults to two columns when no count extra is passed.
        columnCount = getIntent().getIntExtra("count", 2);
        loadImagePaths();

        gridAdapter = new GridImageAdapter(this,imagePaths, placeholderResId);
        recyclerView.setLayoutManager(new GridLayoutManager(this, columnCount));
        recyclerView.setAdapter(gridAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item selection acts as a back press before default handling.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

}
