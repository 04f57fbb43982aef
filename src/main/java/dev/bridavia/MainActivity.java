/*
 * Runs the camera screen: a live filtered preview with stickers and grid on top, shot capture, and
 * step-by-step collage building. onCreate reads the display size, finds the root sticker layout
 * and settings, wires every control in initViews, then builds the CameraController and restores
 * button states. A shot flows from startShot, through an optional countdown, into takePicture.
 * There the picture is rotated and optionally squared, then either drawn as one collage piece into
 * collageBitmap, or composed with the sticker layout and saved. Fields such as isShooting,
 * panelState, pathStyle and isResultShown carry this shared state between listeners.
 */
package dev.bridavia;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.SeekBar;
import android.widget.TableLayout;
import android.widget.TextView;

import dev.bridavia.appview.ElasticImageView;
import dev.bridavia.appview.MHCameraView;
import dev.bridavia.appview.RulerView;

import java.io.File;
import java.util.ArrayList;

import android.support.v7.app.AppCompatActivity;
import unnamed.CameraController;
import unnamed.FilterAdapter;
import unnamed.AppConstants;
import unnamed.FilterCatalog;
import unnamed.RotateViewListener;
import unnamed.ImageSaver;
import unnamed.CustomToast;
import unnamed.CameraHelper;
import unnamed.ShapeGroup;
import unnamed.LinePathFactory;
import unnamed.CollagePiece;
import unnamed.CollageThumbnail;
import unnamed.FilterNames;
import unnamed.FilterSpec;
import unnamed.CollectionFragment;
import unnamed.FilterFragment;
import unnamed.LayoutCaptureTask;
import unnamed.PictureRotator;
import unnamed.CountdownTimer;
import unnamed.ViewAnimations;
import unnamed.FilterCallback;
import unnamed.FileUtils;
import unnamed.ConfirmDialog;
import unnamed.SettingsPrefs;
import unnamed.TextStickerEditor;
import unnamed.TextStickerView;
import unnamed.StickerView;
import unnamed.AdHelper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class MainActivity extends AppCompatActivity {
    /*
        view from act
    */
    public int containerHeight;
    public int containerWidth;
    /**
     * Receives one drawn piece per collage shot. It is recreated in startCollage at the current
     * capture picture size.
     */
    Bitmap collageBitmap;
    /**
     * Draws into collageBitmap. Each collage piece is painted through it with an identity Matrix.
     */
    Canvas collageCanvas;
    private LinearLayout moreLayout;
    private RulerView rulerView;
    private TableLayout shotLayout;
    private MHCameraView cameraView;
    private RelativeLayout cameraLayout;
    private FrameLayout bottomBar;
    private ElasticImageView shotButton;
    private TextView filterNameText;
    private SeekBar brightnessSeekBar;
    private CameraController cameraController;
    /**
     * Holds the added stickers in order. onMoveToTop moves a sticker to the end of this list, and
     * onDelete removes it.
     */
    private ArrayList<View> stickerViews;
    /**
     * The single sticker in edit mode. It is null until the first sticker is added, so readers
     * check it before calling setInEdit.
     */
    private StickerView selectedSticker;
    private SettingsPrefs shotSettings;
    private TextStickerEditor textStickerEditor;
    private ImageView progressBar;
    private RotateViewListener rotateViewListener;
    private RelativeLayout rootStickerLayout;
    private ImageView ratioButton;
    private ImageView albumButton,
            stickerButton,
            effectButton,
            collageButton,
            continuousShotButton,
            rulerButton,
            flashButton,
            switchCameraButton,
            moreButton,
            timerButton,
            touchShotButton, collagePreview;
    private RelativeLayout loadLayout;
    private int screenWidth;
    private int screenHeight;
    private int bitmapHeight;
    private int bitmapWidth;
    /**
     * 0 means a 4:3 preview and capture; 1 means square. The ratio button flips it, and
     * takePicture crops to a square when it is 1.
     */
    private int ratioMode = 0;
    /**
     * Slot of the next collage piece. It is reset to 0 by startCollage and removeCollagePreview,
     * and advanced once per collage shot.
     */
    public int collageIndex=0;
    /**
     * -1 means normal shooting. Any value above -1 is the collage style chosen in startCollage,
     * and it routes takePicture into the collage branch.
     */
    private int pathStyle=-1;
    /*
        Logic
    */
    private int filterIndex = 0;
    /**
     * Latest device rotation from RotateViewListener, passed to PictureRotator. It is -1 until the
     * first callback arrives.
     */
    private int viewRotation = -1;
    private int filterCount = FilterCatalog.FILTERS.length;
    private boolean isFrontCamera = false;
    /**
     * Blocks a second shot while one is counting down, capturing or saving. It is set in startShot
     * and cleared when a collage piece is drawn or a normal save completes.
     */
    private Boolean isShooting = false;
    /**
     * Set after a normal shot is saved. While true, swipes and Back return to the controls instead
     * of changing the filter or leaving.
     */
    private boolean isResultShown = false;
    private float touchDownX;
    private float touchUpX;
    /**
     * Tracks the bottom panel: -1 means none, 0 means the collage panel, and 1 means the effect
     * panel. The toggle methods compare against it to decide between opening and closing.
     */
    private int panelState = -1;
    /**
     * Countdown length in seconds. The timer button cycles it 0, 3, 5, 10, 15 and back to 0; 0
     * makes startShot capture at once.
     */
    private int timerSeconds = 0;

    /**
     * Takes edit mode away from the previous sticker before giving it to the new one, so at most
     * one sticker shows its edit handles.
     */
    private void selectSticker(StickerView sticker) {
        if (selectedSticker != null) {
            selectedSticker.setInEdit(false);
        }
        selectedSticker = sticker;
        sticker.setInEdit(true);
    }

    /**
     * Called by the filter list with the tapped position. switchFilter does the wrapping, the
     * camera update and the label.
     */
    public FilterAdapter.OnFilterSelectedListener selectionListener = new FilterAdapter.OnFilterSelectedListener() {
        @Override
        //ck vao loc
        public void onFilterSelected(FilterSpec filter, int index) {
            switchFilter(index);
        }
    };

    /**
     * Builds a sticker from an image path, sizes it to the captured container size, adds it on top
     * of the preview and selects it.
     */
    private void addSticker(final String path) {
        final StickerView sticker = new StickerView(MainActivity.this);
        sticker.setBitmap(path);
        sticker.setOperationListener(new StickerView.OperationListener() {
            @Override//x khi click vbao
            public void onDelete() {
                // Removes the sticker from both the tracking list and the layout, so later
                // reordering never finds a detached view.
                stickerViews.remove(sticker);
                rootStickerLayout.removeView(sticker);
            }

            @Override
            public void onSelect(StickerView sticker) {
                selectedSticker.setInEdit(false);
                selectedSticker = sticker;
                selectedSticker.setInEdit(true);
            }

            @Override
            public void onMoveToTop(StickerView sticker) {
                // For sticker MOVE
                int position = stickerViews.indexOf(sticker);
                // Already last, so nothing to move.
                if (position == stickerViews.size() - 1) {
                    return;
                }
                // Moves the sticker to the end of the list. For example, with [a, b, c] and a
                // moved, remove(0) leaves [b, c] and add(2, a) gives [b, c, a]. Only the list
                // order changes here; the child order inside rootStickerLayout is left as it is.
                stickerViews.add(stickerViews.size(), stickerViews.remove(position));
            }
        });
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        layoutParams.width = containerWidth;
        layoutParams.height = containerHeight;
        rootStickerLayout.addView(sticker, layoutParams);
        stickerViews.add(sticker);
        selectSticker(sticker);
    }

    /**
     * Looks up every control and attaches its listener. It runs from onCreate after
     * rootStickerLayout and shotSettings exist. The listeners reach cameraController, which
     * onCreate assigns only after this returns, so they depend on events arriving later.
     */
    private void initViews() {
        shotLayout = findViewById(R.id.layoutShot);
        cameraView = findViewById(R.id.glsurfaceview_camera);
        rotateViewListener = new RotateViewListener(this);
        filterNameText = findViewById(R.id.tvFilterName);
        bottomBar = findViewById(R.id.bottombar);
        brightnessSeekBar = findViewById(R.id.seekbar_bightness);
        moreLayout = findViewById(R.id.layoutmore);
        loadLayout = findViewById(R.id.loadlayout);
        moreButton = findViewById(R.id.btnMore);
        rulerView = findViewById(R.id.rulerlayout);
        touchShotButton = findViewById(R.id.touchtoshoot);
        flashButton = findViewById(R.id.btnflash);

        rulerButton = findViewById(R.id.turnRulerGrid);
        timerButton = findViewById(R.id.btnTimershot);
        ratioButton = findViewById(R.id.btnChangeRatio);
        continuousShotButton = findViewById(R.id.conshot);
        progressBar = findViewById(R.id.progressbar);

        rulerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The grid's visibility is itself the toggle state; the button icon and a toast
                // follow it.
                if (rulerView.getVisibility() == View.VISIBLE) {
                    rulerView.setVisibility(View.GONE);
                    FileUtils.setDrawableCompat(getApplicationContext(), R.drawable.preview_btn_grid, rulerButton);
                    CustomToast.showMessage(MainActivity.this, getString(R.string.ruleroff));
                } else {
                    rulerView.setVisibility(View.VISIBLE);
                    FileUtils.setDrawableCompat(getApplicationContext(), R.drawable.preview_btn_grid_sel, rulerButton);
                    CustomToast.showMessage(MainActivity.this, getString(R.string.ruleron));
                }
            }

        });
        stickerButton = findViewById(R.id.insertSticker);
        effectButton = findViewById(R.id.btnEffect);
        shotButton = findViewById(R.id.btnShot);
        albumButton = findViewById(R.id.btnAlbum);
        collageButton = findViewById(R.id.btnCollage);
        switchCameraButton = findViewById(R.id.switchCamera);
        // Stores each reported rotation so takePicture can turn the captured picture upright.
        rotateViewListener.setRotationCallback(new RotateViewListener.RotationCallback() {
            @Override
            public void onRotationChanged(int rotation) {
                viewRotation = rotation;
            }
        });

        // These buttons are handed to the listener so their icons can turn with the device;
        // enable() then starts the updates.
        rotateViewListener.addRotatingView(moreButton);
        rotateViewListener.addRotatingView(collageButton);
        rotateViewListener.addRotatingView(albumButton);
        rotateViewListener.addRotatingView(shotButton);
        rotateViewListener.addRotatingView(effectButton);
        rotateViewListener.addRotatingView(stickerButton);
        rotateViewListener.addRotatingView(ratioButton);
        rotateViewListener.addRotatingView(touchShotButton);
        rotateViewListener.addRotatingView(timerButton);
        rotateViewListener.addRotatingView(flashButton);
        rotateViewListener.addRotatingView(continuousShotButton);
        rotateViewListener.addRotatingView(rulerButton);
        rotateViewListener.addRotatingView(switchCameraButton);
        rotateViewListener.enable();

        continuousShotButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }

        });
        // Opens the sticker dialog; a chosen path comes back through addSticker.
        stickerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openStickerPicker();
            }

        });
        shotButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.v("SHOT", "SHTTING");
                startShot();
            }
        });
        albumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FileUtils.showGalleryBanner(MainActivity.this);
            }
        });
        // Shows an ad first, then opens or closes the filter panel.
        effectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdHelper.showAd(MainActivity.this);
                toggleEffectPanel();
            }
        });
        collageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleCollagePanel();
            }
        });

        cameraLayout = findViewById(R.id.layoutcamera);

        stickerViews = new ArrayList<>();
        textStickerEditor = new TextStickerEditor(this);
        textStickerEditor.setOnTextEditedListener(new TextStickerEditor.OnTextEditedListener() {
            @Override
            public void onTextEdited(View view, String text) {
                ((TextStickerView) view).setText(text);

            }
        });

        // isFrontCamera mirrors the controller's active lens. takePicture uses it for flash and
        // rotation, and onDestroy uses it to switch back.
        switchCameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cameraController.switchCamera();
                isFrontCamera = !isFrontCamera;
                ViewAnimations.fadeOutWithCallback(loadLayout, new ViewAnimations.AnimationCallback() {
                    @Override
                    public void onDone() {

                    }
                });
            }
        });

        ratioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only modes 0 and 1 are handled, so the button alternates between 4:3 and square
                // and swaps its icon to match.
                if (ratioMode == 0) {
                    ratioMode=1;
                    setRatio(1);
                    FileUtils.setDrawableCompat(getApplicationContext(), R.drawable.btn_ratio_1x1,ratioButton);
                } else if (ratioMode == 1) {
                    ratioMode=0;
                    setRatio(0);
                    FileUtils.setDrawableCompat(getApplicationContext(), R.drawable.btn_ratio_4x3,ratioButton);
                }
            }
        });
        flashButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the stored flash setting. takePicture reads it, and only turns the flash
                // on for the rear camera.
                if (shotSettings.isFlashState()) {
                    FileUtils.setDrawableCompat(getApplicationContext(), R.drawable.preview_btn_flash_off, flashButton);
                    shotSettings.setFlashState(false);
                    CustomToast.showMessage(MainActivity.this, getString(R.string.flashlightoff));
                } else {
                    FileUtils.setDrawableCompat(getApplicationContext(), R.drawable.preview_btn_flash_auto, flashButton);
                    shotSettings.setFlashState(true);
                    CustomToast.showMessage(MainActivity.this, getString(R.string.flashlighton));
                }
            }
        });
        // Returns true for every event so the layout keeps receiving the gesture after
        // ACTION_DOWN, which is what lets ACTION_UP arrive here.
        cameraLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //deselect
                        if (selectedSticker != null) {
                            selectedSticker.setInEdit(false);
                        }

                        // The down position is kept in a field and compared on ACTION_UP to detect
                        // a horizontal swipe.
                        touchDownX = event.getX();
                        break;
                    case MotionEvent.ACTION_UP:
                        // With touch-to-shoot on, any lift of the finger takes a picture and
                        // swipes are ignored.
                        if (shotSettings.isTouchToShot()) {
                            hideAllPanels();
                            startShot();
                        } else {
                            // a horizontal swipe longer than screenWidth / 2.5 switches the filter
                            touchUpX = event.getX();
                            // The square root of a square is the absolute horizontal distance. For
                            // example, with screenWidth 1080 the threshold is 432, so a move from
                            // x=100 to x=600 (500) counts as a left-to-right swipe and selects the
                            // previous filter.
                            int distance = (int) Math.sqrt((touchDownX - touchUpX) * (touchDownX - touchUpX));
                            if (touchDownX < touchUpX && distance > screenWidth / 2.5) {
                                // While a result is shown, a swipe only restores the controls and
                                // leaves the filter unchanged.
                                if (!isResultShown) {
                                    filterIndex = filterIndex - 1;
                                    switchFilter(filterIndex);
                                    break;
                                } else {
                                    showControls();
                                }

                            } else if (touchDownX > touchUpX && distance > screenWidth / 2.5) {
                                // RIGHT TO LEFT NEXT

                                if (!isResultShown) {
                                    filterIndex = filterIndex + 1;
                                    switchFilter(filterIndex);
                                    break;
                                } else {
                                    showControls();
                                }

                            }
                        }
                        break;
                }
                return true;
            }
        });
        // XL thanh truot mau sang
        brightnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                // Only user drags reach the camera, so setting the progress from code doesn't
                // change brightness.
                if (fromUser) {
                    cameraController.setBrightness(progress);
                }
            }
        });
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The panel's GONE/VISIBLE state is the toggle. Visibility is set before the fade
                // runs, and clearAnimation on the end leaves the view in its final state.
                if (moreLayout.getVisibility() == View.GONE) {
                    Animation fadeIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in_label);

                    moreLayout.setVisibility(View.VISIBLE);
                    fadeIn.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            moreLayout.clearAnimation();
                        }
                    });
                    moreLayout.startAnimation(fadeIn);
                } else {
                    moreLayout.setVisibility(View.GONE);
                    Animation fadeOut = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_out_label);
                    fadeOut.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            moreLayout.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            moreLayout.clearAnimation();
                        }
                    });
                    moreLayout.startAnimation(fadeOut);
                }
            }
        });
        touchShotButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shotSettings.isTouchToShot()) {
                    FileUtils.setDrawableCompat(getApplicationContext(), R.drawable.preview_btn_touch_shot, touchShotButton);
                    shotSettings.setTouchToShot(false);
                    CustomToast.showMessage(MainActivity.this, getString(R.string.touchtoshotoff));
                } else {
                    FileUtils.setDrawableCompat(getApplicationContext(), R.drawable.preview_btn_touch_shot_sel, touchShotButton);
                    shotSettings.setTouchToShot(true);
                    CustomToast.showMessage(MainActivity.this, getString(R.string.touchtoshoton));
                }

            }
        });
        // Each tap advances to the next delay and icon. A value outside the five cases would leave
        // the button unchanged.
        timerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (timerSeconds) {
                    case 0:
                        FileUtils.setDrawableCompat(getApplicationContext(), R.drawable.preview_btn_timer_3s, timerButton);
                        timerSeconds = 3;
                        break;
                    case 3:
                        FileUtils.setDrawableCompat(getApplicationContext(), R.drawable.preview_btn_timer_5s, timerButton);
                        timerSeconds = 5;
                        break;
                    case 5:
                        FileUtils.setDrawableCompat(getApplicationContext(), R.drawable.preview_btn_timer_10s, timerButton);
                        timerSeconds = 10;
                        break;
                    case 10:
                        FileUtils.setDrawableCompat(getApplicationContext(), R.drawable.preview_btn_timer_15s, timerButton);
                        timerSeconds = 15;
                        break;
                    case 15:
                        FileUtils.setDrawableCompat(getApplicationContext(), R.drawable.preview_btn_timer_off, timerButton);
                        timerSeconds = 0;
                        break;
                }
            }
        });
    }


    /**
     * Applies the 4:3 layout and the camera level, then redraws icons only for settings that are
     * on. Buttons whose setting is off keep the drawable they already have.
     */
    private void restoreButtons() {
        updatePreviewSize();
        cameraController.setLevel(5);
        if (shotSettings.isTouchToShot()) {
            FileUtils.setDrawableCompat(getApplicationContext(), R.drawable.preview_btn_touch_shot_sel, touchShotButton);
        }
        if (shotSettings.isFlashState()) {
            FileUtils.setDrawableCompat(getApplicationContext(), R.drawable.preview_btn_flash_auto, flashButton);
        }
        if (shotSettings.isConShot()) {
            FileUtils.setDrawableCompat(getApplicationContext(), R.drawable.preview_ic_conshot_on, continuousShotButton);
        }
    }

    /**
     * Leaves the result state and shows the brightness slider and the grid again.
     */
    private void showControls() {
        isResultShown = false;
        brightnessSeekBar.setVisibility(View.VISIBLE);
        rulerView.setVisibility(View.VISIBLE);
    }


    /**
     * Marks a shot in progress, shows the spinner, dims the shot button and hides overlays. The
     * listener then asks the controller for a filtered bitmap and handles it in onBitmapReady.
     */
    private void takePicture() {
        isShooting = true;
        progressBar.setVisibility(View.VISIBLE);
        ViewAnimations.spin(progressBar);
        shotButton.setAlpha(0.3f);

        hideAllPanels();
        // The flash is used only with the rear camera and the flash setting on.
        if ((isFrontCamera == false) && shotSettings.isFlashState()) {
            CameraHelper.setFlash(true);
        } else {
            CameraHelper.setFlash(false);
        }
        cameraController.takePicture(new FilterCallback() {
            @Override//on shootddone
            public void onBitmapReady(Bitmap picture) {
                // Rotation runs before the square crop and before the collage or sticker step, so
                // both work on an upright picture. The angle comes from viewRotation, which is fed
                // by the RotateViewListener callback.
                picture = PictureRotator.rotate(picture,
                        isFrontCamera, viewRotation);
                //1:1 bitmap now!!!!
                    if (ratioMode == 1) {
                        // Cuts a square whose side is the picture width. For example, an upright
                        // 3000x4000 picture becomes 3000x3000, which matches the square preview.
                        picture=FileUtils.cropCenter(picture,picture.getWidth() ,picture.getWidth());

                    }
                // Collage mode: the shape set for pathStyle is rebuilt at the stored collage size,
                // and its path count is the number of shots the collage takes.
                if (pathStyle > -1) {
                    ShapeGroup shapeGroup = LinePathFactory.create(pathStyle, bitmapHeight, bitmapWidth);

                    int size = shapeGroup.getPaths().size();
                    progressBar.setVisibility(View.GONE);
                    progressBar.clearAnimation();
                    shotButton.setAlpha(1.0f);
                    // The shot state is cleared right away for each piece, so the next collage
                    // shot can start while the canvas is being filled.
                    isShooting = false;
                    // Draws only while a slot remains. The piece is cut from the picture along
                    // path collageIndex, and the thumbnail is redrawn with collageIndex + 1.
                    if (collageIndex < size) {
                        collagePreview.setImageBitmap(CollageThumbnail.create(getBaseContext(), pathStyle, collageIndex + 1, "#fafafa"));
                        collageCanvas.drawBitmap(new CollagePiece(getApplication(), shapeGroup.getPaths().get(collageIndex),
                                bitmapHeight, bitmapWidth, shapeGroup.getVectors().get(collageIndex),
                                shapeGroup.getPoints().get(collageIndex), picture).render(), new Matrix(), null);

                        collageCanvas.setBitmap(collageBitmap);
                        Log.e("Collage", "Chup toi" + CameraHelper.getPictureSize().width + " cac " + CameraHelper.getPictureSize().height);

                    }

                    // The last piece finishes the collage. The thumbnail is removed, the bitmap is
                    // saved, and CollageActivity opens with the file path and style under
                    // "MyPackage". removeCollagePreview then leaves collage mode.
                    if (collageIndex == size - 1) {
                        Log.e("Collage", "sa and ve");
                        rootStickerLayout.removeView(collagePreview);
                        ImageSaver.getInstance().saveBitmap(getBaseContext(), collageBitmap, "CacheCollage", true, new ImageSaver.SaveCallback() {
                            @Override
                            public void onImageSaved(File file) {
                                Intent intent = new Intent(MainActivity.this, CollageActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("CPATH", String.valueOf(file));
                                bundle.putInt("pathstyle", pathStyle);
                                intent.putExtra("MyPackage", bundle);
                                startActivity(intent);
                                removeCollagePreview();
                                showControls();
                            }
                        });
                    }
                    // Advanced after the checks above. With 3 paths, shots use indices 0, 1 and 2,
                    // and the third one triggers the save.
                    collageIndex++;
                } else {
                    // Normal mode: the task combines the picture with rootStickerLayout (the
                    // stickers), and the result is saved under the default name.
                    new LayoutCaptureTask(
                            getBaseContext(),
                            rootStickerLayout,
                            picture,
                            new LayoutCaptureTask.ResultCallback() {
                                @Override
                                public void onResult(Bitmap bitmap) {

                                    ImageSaver.getInstance().saveBitmap(
                                            getBaseContext(),
                                            bitmap,
                                            AppConstants.DEFAULT_NAME,
                                            true,
                                            new ImageSaver.SaveCallback() {
                                                @Override//on save complte
                                                public void onImageSaved(File file) {

                                                    // The save has finished, so the result state is set
                                                    // and the shot lock, button alpha and spinner are
                                                    // reset.
                                                    isResultShown = true;
                                                    isShooting = false;
                                                    shotButton.setAlpha(1.0f);
                                                    showControls();
                                                    // When the continuous-shot setting is on, the saved
                                                    // file opens in PhotoEditorActivity, with its path
                                                    // under "pathfile" inside the "extrane" bundle.
                                                    if (shotSettings.isConShot()) {
                                                        Intent intent = new Intent(getApplicationContext(), PhotoEditorActivity.class);
                                                        Bundle bundle = new Bundle();
                                                        bundle.putString("pathfile", file.toString());
                                                        intent.putExtra("extrane", bundle);
                                                        startActivity(intent);
                                                    }
                                                    progressBar.setVisibility(View.GONE);
                                                    progressBar.clearAnimation();
                                                }
                                            }
                                    );
                                }
                            }
                    ).execute();
                }
            }
        });
    }


    /**
     * Chuyn filter trn cameraview
     */
    public void switchFilter(int index) { // Index

        // Wraps out-of-range positions. For example, with 10 filters, 10 becomes 0 and -1 becomes
        // 9, so swipes cycle endlessly.
        if (index > filterCount - 1) {
            index = 0;
        } else if (index < 0) {
            index = filterCount - 1;
        }
        filterNameText.setText(getText(FilterNames.getTitleRes(FilterCatalog.FILTERS[index])));
        ViewAnimations.fadeOut(filterNameText);
        cameraController.setFilter(FilterCatalog.FILTERS[index], getApplication());
        // Writes the wrapped value back so the next swipe steps from a valid position.
        this.filterIndex = index;
        Log.v("Switchfilter", "==> " + filterIndex);
    }

    /**
     * Puts the given panel into the bottom bar, replacing whatever panel was there.
     */
    public void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
        transaction.replace(R.id.bottombar, fragment, "Exsticker_FRAGMENT");
        transaction.commit();
    }

    /**
     * Update previewsize l 4:3
     */
    public void updatePreviewSize() {
        int shotHeight;
        // Preview height is the screen width times 4/3 in integer arithmetic. The controls row
        // gets the rest of the screen minus 54. For example, width 1080 and height 2160 give a
        // 1440 preview and 2160 - 54 - 1440 = 666 for the controls.
        shotHeight = screenHeight - 54 - Math.round(screenWidth * 4 / 3);
        rootStickerLayout.getLayoutParams().width = screenWidth;
        rootStickerLayout.getLayoutParams().height = Math.round(screenWidth * 4 / 3);
        cameraView.getLayoutParams().width = screenWidth;
        cameraView.getLayoutParams().height = Math.round(screenWidth * 4 / 3);

        shotLayout.getLayoutParams().height = shotHeight;
        shotLayout.requestLayout();
        rootStickerLayout.requestLayout();
        cameraView.requestLayout();
    }


    /**
     * mode == 1 selects a square 1:1 preview, and any other value selects 4:3. The view sizes and
     * CameraHelper's capture ratio are switched together, so the saved picture matches what the
     * preview shows.
     */
    public void setRatio(int mode) {

        // Fades out the loading overlay while the preview changes size.
        ViewAnimations.fadeOutWithCallback(loadLayout, new ViewAnimations.AnimationCallback() {
            @Override
            public void onDone() {
            }
        });
        ratioMode = mode;
        if (mode == 1) {
            rootStickerLayout.getLayoutParams().width = screenWidth;
            rootStickerLayout.getLayoutParams().height = screenWidth;
            cameraView.getLayoutParams().width = screenWidth;
            cameraView.getLayoutParams().height = screenWidth;

            cameraView.requestLayout();
            rootStickerLayout.requestLayout();

            CameraHelper.setQualityRatio(1);
        } else {
            rootStickerLayout.getLayoutParams().width = screenWidth;
            rootStickerLayout.getLayoutParams().height = Math.round(screenWidth * 4 / 3);
            cameraView.getLayoutParams().width = screenWidth;
            cameraView.getLayoutParams().height = Math.round(screenWidth * 4 / 3);
            rootStickerLayout.requestLayout();
            cameraView.requestLayout();

            CameraHelper.setQualityRatio(0);
        }
        Log.v("Switch Camera", " ratio " + ratioMode);
    }

    /**
     * Opens the filter panel at the current filter unless it is already the open panel. Opening it
     * resets the collage icon, since only one panel is shown at a time.
     */
    public void toggleEffectPanel() {
        if (panelState != 1) {
            panelState = 1;
            showFragment(new FilterFragment(filterIndex, 0, 0));
            ViewAnimations.slideInUp(bottomBar);
            FileUtils.setDrawableCompat(this, R.drawable.preview_ic_collague, collageButton);
            FileUtils.setDrawableCompat(this, R.drawable.pic_btn_effect_ac, effectButton);
        } else {
            panelState = -1;
            ViewAnimations.slideOutDown(bottomBar);
            FileUtils.setDrawableCompat(this, R.drawable.pic_btn_effect, effectButton);
        }
    }

    /**
     * Enters collage mode. It clears the slot, sizes a new canvas from the current capture picture
     * size, drops any old thumbnail and sets pathStyle, which sends later shots down the collage
     * branch.
     */
    public void startCollage(int style) {
        collageIndex = 0;
        bitmapHeight = CameraHelper.getPictureSize().height;
        bitmapWidth = CameraHelper.getPictureSize().width;
        // Height is passed first and width second, the same order LinePathFactory and CollagePiece
        // receive in takePicture.
        collageBitmap = Bitmap.createBitmap(bitmapHeight, bitmapWidth, Bitmap.Config.ARGB_8888);
        collageCanvas = new Canvas(collageBitmap);
        if (collagePreview != null)
            rootStickerLayout.removeView(collagePreview);

        pathStyle = style;
        onCollageStep(collageIndex);
        LayoutParams thumb = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        thumb.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        thumb.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        // Fixed thumbnail size in pixels, centered over the preview.
        thumb.width = 130;
        thumb.height = 174;
        collagePreview = new ImageView(this);
        collagePreview.setImageBitmap(CollageThumbnail.create(this, pathStyle, 0, "#fafafa"));
        rootStickerLayout.addView(collagePreview, thumb);
        hideBottomBar();
    }

    public void hideBottomBar() {
        panelState = -1;
        ViewAnimations.slideOutDown(bottomBar);
    }

    public void onCollageStep(int index) {

    }

    /**
     * Opens the collage style list with the current pathStyle, or closes it if it is the open
     * panel. The bottom bar is made visible explicitly before sliding in.
     */
    public void toggleCollagePanel() {
        if (panelState != 0) {
            bottomBar.setVisibility(View.VISIBLE);
            panelState = 0;
            FileUtils.setDrawableCompat(this, R.drawable.preview_ic_collague_ac, collageButton);
            FileUtils.setDrawableCompat(this, R.drawable.pic_btn_effect, effectButton);
            showFragment(new CollectionFragment(pathStyle));
            ViewAnimations.slideInUp(bottomBar);
        } else {
            panelState = -1;
            ViewAnimations.slideOutDown(bottomBar);
            FileUtils.setDrawableCompat(this, R.drawable.preview_ic_collague, collageButton);
        }

    }

    /**
     * Clears overlays before a capture so the slider, grid, more-menu and sticker handles don't
     * distract; the grid and slider come back in showControls.
     */
    public void hideAllPanels() {
        moreLayout.setVisibility(View.GONE);
        brightnessSeekBar.setVisibility(View.GONE);
        if (selectedSticker != null) {
            selectedSticker.setInEdit(false);
        }
        rulerView.setVisibility(View.GONE);
    }

    public void startShot() {
        // The isShooting guard drops taps, volume keys and touches while a countdown, capture or
        // save is in progress.
        if (!isShooting) {
            isShooting = true;
            if (timerSeconds == 0) {
                takePicture();
            } else {
                // During the countdown the filter label shows the remaining seconds and is hidden
                // before capture.
                new CountdownTimer(timerSeconds, new CountdownTimer.CountdownListener() {
                    @Override
                    public void onFinish() {
                        filterNameText.setVisibility(View.GONE);
                        takePicture();
                    }

                    @Override
                    public void onTick(int value) {
                        Log.v("Dem nguoc shoot", "time " + value);
                        filterNameText.setVisibility(View.VISIBLE);
                        filterNameText.setText(String.valueOf(value));
                    }
                }).start();
            }

        }
    }

    public void openStickerPicker() {
        ConfirmDialog.showStickerDialog(MainActivity.this, new ConfirmDialog.StickerSelectListener() {
            @Override
            public void onStickerSelected(String path) {
                addSticker(path);
            }
        });

    }

    /**
     * Leaves collage mode: takePicture goes back to the normal branch and the slot restarts at 0.
     */
    public void removeCollagePreview() {
        pathStyle = -1;
        collageIndex = 0;
        rootStickerLayout.removeView(collagePreview);
    }

    @Override
    public void onBackPressed() {
        // Back first leaves the result state, then closes an open panel, and only then asks
        // whether to exit.
        if (isResultShown) {
            showControls();
        } else if (bottomBar.getVisibility() == View.VISIBLE) {
            hideBottomBar();
        } else {

            ConfirmDialog.showExitDialog(MainActivity.this, getString(R.string.doyouwantexit), new ConfirmDialog.ConfirmListener() {

                @Override
                public void onConfirm() {
                    MainActivity.this.finish();
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.mainact);
        // The banner is added only when AdHelper allows it.
        if (AdHelper.isAdEnabled(MainActivity.this)) {
            AdView adView = new AdView(this);
            adView.setAdSize(AdSize.SMART_BANNER);
            adView.setAdUnitId(AdHelper.BANNER_UNIT_ID);
            RelativeLayout adContainer = findViewById(R.id.adView);
            adContainer.addView(adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // Screen size in pixels drives the preview sizing and the swipe threshold.
        screenHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels;
        rootStickerLayout = findViewById(R.id.rootStick);
        shotSettings = new SettingsPrefs(this);
        // initViews needs rootStickerLayout and shotSettings; restoreButtons then needs the
        // controller built just after it.
        initViews();
        cameraController = new CameraController.Builder().build(cameraView);
        restoreButtons();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // If the front lens is active, the controller is switched back before release.
        if (isFrontCamera) {
            cameraController.switchCamera();
        }
        Log.v("CAMERAACTIVITY", "onDestroy");
        cameraView.setVisibility(View.GONE);
        cameraController.release();
        CameraHelper.release();
        cameraView.releaseRenderer();
        cameraView = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Both volume keys take a picture and Back goes to onBackPressed. Returning true consumes
        // every key, including ones not handled here.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            startShot();
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            startShot();
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
        }
        return true;
    }

    @Override
    protected void onPause() {
        Log.v("CAMERAACTIVITY", "onPause");
        // Hides the GL preview while paused; onResume shows it again.
        cameraView.setVisibility(View.GONE);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to the screen also restores the slider and grid hidden for a shot.
        brightnessSeekBar.setVisibility(View.VISIBLE);
        rulerView.setVisibility(View.VISIBLE);
        cameraView.setVisibility(View.VISIBLE);
        ViewAnimations.fadeOutWithCallback(loadLayout, new ViewAnimations.AnimationCallback() {
            @Override
            public void onDone() {

            }
        });
    }

    @Override
    protected void onStop() {
        Log.v("CAMERAACTIVITY", "onPause");
        cameraView.setVisibility(View.GONE);
        super.onStop();
    }

    /**
     * The root layout has real dimensions once the window has focus, so its size is captured here
     * for sizing new stickers.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Capture width and height of root layout

        containerWidth = rootStickerLayout.getWidth();
        containerHeight = rootStickerLayout.getHeight();
    }

}
