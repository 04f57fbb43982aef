/*
 * Full-screen photo viewer in which a pager shows the inherited images list and a horizontal
 * thumbnail strip mirrors it. The starting position and the background come from intent extras.
 * Paging updates currentPosition and the highlighted thumbnail, while tapping a thumbnail moves
 * the pager. The edit, share and delete buttons act on the image at currentPosition, so that field
 * must track the page the user sees. Delete asks for confirmation first, then removes the file and
 * the pager entry.
 */
package dev.bridavia.gallery.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import dev.bridavia.PhotoEditorActivity;
import dev.bridavia.R;
import dev.bridavia.gallery.CustomViewPager;

import java.io.File;

import unnamed.BaseGalleryActivity;
import unnamed.ConfirmDialog;
import unnamed.CustomToast;
import unnamed.FileUtils;
import unnamed.HorizontalImageAdapter;
import unnamed.OnPositionSelectedListener;
import unnamed.PhotoPagerAdapter;
import unnamed.TextColor;

public class GlryA extends BaseGalleryActivity {

  private ImageView backButton;
  private RelativeLayout mainLayout;
  private TextColor backgroundColor;
  /**
   * Page to open first, read from the selectedImgPos extra, with a default of 0.
   */
  private int selectedPosition;

  CustomViewPager pager;

  RecyclerView thumbnailList;
  HorizontalImageAdapter thumbnailAdapter;
  PhotoPagerAdapter pagerAdapter;

  LinearLayoutManager thumbnailLayoutManager;

  private ImageView editButton,shareButton,deleteButton;

  /**
   * Index of the page in view, written only by onPageSelected and read by the edit, share and
   * delete buttons.
   */
  public int currentPosition=0;

  @Override
  protected int getLayoutId() {
    return R.layout.galleryact;
  }



  @Override
  protected void initViews() {
    mainLayout = findViewById(R.id.mainLayout);
    pager = findViewById(R.id.pager);
    thumbnailList = findViewById(R.id.imagesHorizontalList);

    editButton=findViewById(R.id.btnEdit);
    deleteButton=findViewById(R.id.btnDelete);
    shareButton=findViewById(R.id.btnShare);

    backButton = findViewById(R.id.btnBack);
    selectedPosition = getIntent().getIntExtra("selectedImgPos", 0);
    backgroundColor = (TextColor) getIntent().getSerializableExtra("bgColor");

    // Any other value, including a missing extra (null), keeps the layout's own background.
    if (backgroundColor == TextColor.WHITE) {
      mainLayout.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));
    }

    thumbnailLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

    pagerAdapter = new PhotoPagerAdapter(this,images,toolbar,thumbnailList);
    pager.setAdapter(pagerAdapter);

    // Thumbnail taps drive the pager, and the pager's listener below then scrolls the strip and
    // moves the highlight, so both stay in step whichever side the user touches.
    thumbnailAdapter = new HorizontalImageAdapter(this, images, new OnPositionSelectedListener() {
      @Override public void onPositionSelected(int position) {
        pager.setCurrentItem(position, true);
      }
    });

    thumbnailList.setLayoutManager(thumbnailLayoutManager);
    thumbnailList.setAdapter(thumbnailAdapter);
    thumbnailAdapter.notifyDataSetChanged();



    pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override public void onPageScrolled(int position, float positionOffset,
          int positionOffsetPixels) {

      }

      @Override public void onPageSelected(int position) {
        thumbnailList.smoothScrollToPosition(position);
        thumbnailAdapter.setSelectedPosition(position);
        currentPosition = position;
      }

      @Override public void onPageScrollStateChanged(int state) {

      }
    });

    // The listener is registered before this call, so moving to the opening page can report
    // through onPageSelected and set currentPosition. An opening position of 0 leaves the field at
    // its initial 0.
    thumbnailAdapter.setSelectedPosition(selectedPosition);
    pager.setCurrentItem(selectedPosition);


    editButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        // The editor receives the path inside a Bundle stored under the extra key extrane, with
        // the path itself under pathfile.
        Intent intent = new Intent(getApplicationContext(), PhotoEditorActivity.class);
        Bundle bundle=new Bundle();
        bundle.putString("pathfile",images.get(currentPosition));
        intent.putExtra("extrane",bundle);
        startActivity(intent);

      }
    });
    shareButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        Uri bitmapUri= Uri.fromFile(new File(images.get(currentPosition)));
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.putExtra(Intent.EXTRA_STREAM, bitmapUri);
        startActivity(Intent.createChooser(shareIntent, "Share Image!"));

      }
    });

    deleteButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ConfirmDialog.ConfirmListener listener = new ConfirmDialog.ConfirmListener(){
          @Override public void onConfirm() {
            // Order matters here. The file at currentPosition is deleted and scanned before
            // removeItem is given the same index, so both steps refer to the same image. The
            // thumbnail strip is only refreshed afterwards.
            pager.setCurrentItem(currentPosition);
            CustomToast.showMessage(getApplication(),getString(R.string.deleted));
            FileUtils.deleteAndScan(getApplication(), new File(images.get(currentPosition)));
            pagerAdapter.removeItem(currentPosition);
            thumbnailAdapter.notifyDataSetChanged();
          }

          @Override public void onCancel() {

          }

        };
        ConfirmDialog.showExitDialog(GlryA.this, getString(R.string.doyouwantdeletephoto), listener);
      }
    });

    backButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Closes the viewer and returns to the previous screen.
        finish();
      }
    });
  }
}
