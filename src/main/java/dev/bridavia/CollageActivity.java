/*
 * Shows an image chosen by a caller and draws a styled line overlay on top of it, which the user
 * can recolour and resize before saving or sharing the combined result. onCreate reads the image
 * path and a path style from the launching intent, loads the image with Glide, and rebuilds the
 * overlay each time the image view is laid out. The colour button and seek bar restyle the
 * LineView. Save and share both capture the root layout as a bitmap, so the picture and the
 * overlay end up in one file.
 */
package dev.bridavia;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import dev.bridavia.clg.view.LineView;

import java.io.File;

import android.support.v7.app.AppCompatActivity;
import unnamed.AppConstants;
import unnamed.ImageSaver;
import unnamed.CustomToast;
import unnamed.ColorPickerDialog;
import unnamed.LinePathFactory;
import unnamed.FileUtils;
import unnamed.ConfirmDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class CollageActivity extends AppCompatActivity {
    private ImageView collageImage;
    private LineView lineView;
    private LinearLayout editLayout;
    private ImageView colorPickerButton;
    private SeekBar lineWidthSeekBar;
    private ImageView saveButton;
    ColorPickerDialog colorPickerDialog;
    /**
     * Palette read from resources in onCreate; the colour picker callback picks from it by
     * position.
     */
    private int[] defaultColors;
    /**
     * Size of collageImage from its latest layout pass; both stay 0 until the view has been
     * measured.
     */
    private int viewWidth;
    private int viewHeight;
    private RelativeLayout collageRoot;
    private TextView titleText;
    private ImageView backButton;
    private ImageView shareButton;
    /**
     * Replaced in onCreate by the intent's "pathstyle" extra, which Bundle.getInt reads as 0 if
     * the key is absent.
     */
    private int pathStyle = -1;

    /**
     * Must run after setContentView so findViewById can find these views, and before any listener
     * is attached in onCreate.
     */
    private void initViews() {
        collageImage = findViewById(R.id.collageImage);
        lineView = findViewById(R.id.lineView);
        editLayout = findViewById(R.id.layoutEdit);
        colorPickerButton = findViewById(R.id.btnPickercolor);
        lineWidthSeekBar = findViewById(R.id.seekbar);
        saveButton = findViewById(R.id.saveBtn);
        collageRoot = findViewById(R.id.collageeRoot);
        titleText = findViewById(R.id.mhTextView);
        titleText.setText("Collage Editor");
        shareButton = findViewById(R.id.btnShare);
        backButton = findViewById(R.id.btnBack);
    }

    @Override
    public void onBackPressed() {
        // Back press asks for confirmation first; cancelling leaves the activity open.
        ConfirmDialog.showExitDialog(this, getString(R.string.doyouwantexit), new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                finish();
            }

            @Override
            public void onCancel() {

            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.collage_edit);
        defaultColors = getResources().getIntArray(R.array.default_colors);
        Intent intent = getIntent();
        // The launching intent must carry a bundle under "MyPackage" holding "CPATH" (the image
        // file path) and "pathstyle".
        final String imagePath = intent.getBundleExtra("MyPackage").getString("CPATH");
        pathStyle = intent.getBundleExtra("MyPackage").getInt("pathstyle");
        initViews();
        // Disk and memory caching are both off, so the file is read again on every load and a file
        // rewritten at the same path never shows a stale copy.
        Glide.with(this)
                .load(imagePath)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target,
                                               boolean isFirstResource) {
                        // Returning false lets Glide handle the failure itself.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model,
                                                   Target<GlideDrawable> target, boolean isFirstResource, boolean isFromMemoryCache) {
                        Log.v("FILe", " " + imagePath);
                        // Asks the media scanner to index the loaded file. The false return that
                        // follows still lets Glide put the drawable into collageImage.
                        FileUtils.scanFile(CollageActivity.this, new File(imagePath));
                        return false;
                    }

                })
                .into(collageImage);

        // Widths are 0 during onCreate, so the overlay is built here once real sizes exist. It is
        // rebuilt on every layout change, so the line geometry always matches the current view
        // size.
        collageImage.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                viewWidth = collageImage.getWidth();
                viewHeight = collageImage.getHeight();
                lineView.setLine(LinePathFactory.create(pathStyle, viewWidth, viewHeight).getRects());
            }
        });

        colorPickerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                colorPickerDialog = new ColorPickerDialog(CollageActivity.this);
                // The initial colour and alpha options only configure the dialog; the line colour
                // changes only when onColorSelected fires.
                colorPickerDialog.setInitialColor(Color.parseColor("#f84c44"))
                        .setStrokeWidth(5)
                        .setListener(new ColorPickerDialog.ColorPickerListener() {
                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onColorSelected(int position, int color) {
                                // The colour is looked up in defaultColors by position, and the
                                // color argument is not used, so position must be a valid index
                                // into that array.
                                lineView.setLineColor(defaultColors[position]);
                            }
                        })
                        .setShowAlpha(true)
                        .show();

            }
        });
        lineWidthSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Adds 10 so the line never drops below width 10: progress 0 gives 10 and progress
                // 50 gives 60. This runs for programmatic changes as well, because fromUser is not
                // checked.
                lineView.setLineWidth(progress + 10);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The spinner stays visible until the save callback hides it.
                findViewById(R.id.progress).setVisibility(View.VISIBLE);
                String fileName = AppConstants.COLLAGE_PREFIX;
                // Captures collageRoot rather than the image alone, so the saved bitmap includes
                // the LineView overlay.
                ImageSaver.getInstance().saveBitmap(CollageActivity.this, ImageSaver.getInstance().captureView(collageRoot), fileName, true, new ImageSaver.SaveCallback() {
                    @Override
                    public void onImageSaved(final File file) {
                        CustomToast.showMessage(CollageActivity.this, "Save completed!");
                        findViewById(R.id.progress).setVisibility(View.GONE);
                        // Once the save finishes, the cache is cleared and the activity closes, so
                        // the user cannot keep editing this collage.
                        FileUtils.clearCache(CollageActivity.this);
                        finish();
                    }
                });
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String fileName = AppConstants.COLLAGE_PREFIX;

                // Saves the same capture as the save button, but without the spinner and without
                // finishing, so the user can keep editing after sharing.
                ImageSaver.getInstance().saveBitmap(CollageActivity.this, ImageSaver.getInstance().captureView(collageRoot), fileName, true, new ImageSaver.SaveCallback() {
                    @Override
                    public void onImageSaved(final File file) {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("image/*");
                        // The share target gets a file Uri built from the saved file's path.
                        Uri path = Uri.fromFile(new File(file.toString()));
                        intent.addFlags
                                (Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra(Intent.EXTRA_STREAM, path);
                        CollageActivity.this.startActivity(Intent.createChooser(intent, "Share Image!"));
                    }
                });
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same confirmation as onBackPressed, so the on-screen back button and the system
                // back key behave the same way.
                ConfirmDialog.showExitDialog(CollageActivity.this, getString(R.string.doyouwantexit), new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        finish();
                    }

                    @Override
                    public void onCancel() {

                    }
                });

            }
        });
    }
}
