/*
 * Runs a single-photo editor: the image path comes from the launching intent, Glide decodes it,
 * and a MeshView shows it under a bottom navigation whose tabs open tool menus for whitening,
 * smoothing, filters, distortion and brightness, contrast and saturation. The committed base image
 * lives in the bitmap field, mirrored into imageEditor, while the MeshView often shows an
 * uncommitted preview built from that base. Besides loading and reloading, only applyEffect,
 * commitEdit and applyPending replace the base; restoreOriginal and cancelProcessing put it back
 * on screen. selectedTab records which tab's menu is open, so a second tap on that tab closes it.
 * Save and share capture what the MeshView draws and hand it to ImageSaver.
 */
package dev.bridavia;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.candycamera.selfie.app.AmniXSkinSmooth;

import dev.bridavia.app.MeshView;
import dev.bridavia.appview.LockableScrollView;
import dev.bridavia.appview.bottomnavigation.BottomNavigation;
import dev.waka.AlbumActivity;

import java.io.File;

import unnamed.AdHelper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import unnamed.AdjustFragment;
import unnamed.AppConstants;
import android.support.v7.app.AppCompatActivity;
import unnamed.ConfirmDialog;
import unnamed.CustomToast;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.DistortionFragment;
import unnamed.FilterFactory;
import unnamed.FilterFragment;
import unnamed.FilterAdapter;
import unnamed.FilterSpec;
import unnamed.ImageAdjuster;
import unnamed.ImageEditor;
import com.bumptech.glide.Glide;
import unnamed.ImageSaver;
import com.bumptech.glide.request.target.SimpleTarget;
import unnamed.OrientationChangeListener;
import unnamed.BeautyFragment;
import com.bumptech.glide.request.animation.GlideAnimation;
import unnamed.ViewAnimations;

public class PhotoEditorActivity
extends AppCompatActivity
{

    private FrameLayout bodyContainer;
    private ImageView backButton;
    private ImageView shareButton;
    private ProgressBar progressBar;
    private BottomNavigation bottomNavigation;
    private ImageEditor imageEditor;
    /**
     * The committed base image that every slider and skin-processing preview starts from. The
     * Glide callbacks set it, so it is null until the first load completes, and the tool methods
     * below assume that load has finished.
     */
    public Bitmap bitmap;
    private MeshView meshView;
    /**
     * Holds only the latest whitening or smoothing task, which is what cancelProcessing may
     * cancel; applyPending starts its own task without storing it here.
     */
    private AsyncTask processTask;
    private String filePath;
    private ImageView saveButton;
    private RelativeLayout menuLayout;
    private LockableScrollView scrollView;
    private ImageView reloadButton;
    /**
     * Latest skin-processing result waiting for applyPending to commit it. Nothing here sets it
     * back to null, so once a run has succeeded it keeps holding a bitmap.
     */
    private Bitmap processedBitmap;
    /**
     * 255 is the neutral brightness; the adjust calls pass brightness - 255 as the offset.
     */
    private int brightness = 255;
    /**
     * A percentage: the adjust calls divide it by 100, so 100 means a factor of 1.0.
     */
    private int contrast = 100;
    private boolean modified = false;
    /**
     * Remembered so that showFragmentForTab can pass the last chosen filter to a new
     * FilterFragment.
     */
    private int filterIndex = 0;
    /**
     * Applies the chosen filter to the base image at once and then records its index for the next
     * time the filter menu opens.
     */
    public FilterAdapter.OnFilterSelectedListener filterListener = new FilterAdapter.OnFilterSelectedListener(){
        @Override
        public void onFilterSelected(FilterSpec spec, int index) {
            PhotoEditorActivity.this.applyEffect(spec);
            PhotoEditorActivity.this.filterIndex = index;
        }
    };

    // 69 marks that no tab is selected
    private int selectedTab = 69;
    /**
     * One shared smoother instance serves both the whitening and the smoothing tasks. Each run
     * calls setImage, init, the processing steps, getResult and then release, in that order.
     */
    private final AmniXSkinSmooth skinSmoother= AmniXSkinSmooth.getInstance();
    /**
     * Nothing in this class assigns it, so it stays 0 and applyWhitening passes a strength of 0 to
     * beautify and smooth.
     */
    private int smoothLevel= 0;
    private int saturation = 100;
    /**
     * Nothing here assigns it either, so applySmoothing passes a whitening amount of 0.
     */
    private int whitenLevel = 0;

    public void warp(int value) {
        this.meshView.warp(value);
    }

    /**
     * Every tool menu uses the same container and tag, so each call swaps out whatever tool
     * fragment is there. commit() only schedules the transaction, so the new fragment is not in
     * place until the main thread runs it.
     */
    public void replaceFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(
                android.R.anim.fade_in, android.R.anim.fade_out);
        fragmentTransaction.replace(R.id.container_body, fragment, "Exsticker_FRAGMENT");
        fragmentTransaction.commit();
    }

    public void applyEffect(FilterSpec spec) {
        // Shows the progress bar, runs the filter synchronously on the UI thread, then hides it
        // again, so the spinner may never be drawn.
        this.progressBar.setVisibility(View.VISIBLE);
        this.imageEditor.apply(FilterFactory.createFilter(spec, this), this);
        // The filtered result becomes the new base bitmap, so later brightness, contrast and
        // saturation edits build on top of the filter.
        this.bitmap = this.imageEditor.getBitmap();
        this.meshView.setBitmap(this.bitmap, false);
        this.progressBar.setVisibility(View.GONE);

    }

    /**
     * Closes the open menu without touching the MeshView's bitmap, so any preview stays on screen
     * uncommitted. It also hides the mesh grid if that grid is showing.
     */
    public void dismissEditor() {
        ViewAnimations.slideOutDown(this.menuLayout);
        this.selectedTab=69;
        resetBottomNavigation();
        if (this.meshView.getShowing()) {
            this.meshView.setShowing(false);
        }
    }

    public void setWarp(int value) {
        this.meshView.setWarp(value);
    }

    /**
     * Takes what the MeshView currently holds, such as a warped image, as the new base in both
     * imageEditor and the bitmap field. Unlike dismissEditor, it does not reset the bottom
     * navigation.
     */
    public void commitEdit() {
        this.imageEditor.setBitmap(this.meshView.getBitmap());
        this.bitmap = this.meshView.getBitmap();
        ViewAnimations.slideOutDown(this.menuLayout);
        this.selectedTab=69;
    }

    public void setSaturation(int value) {
        this.saturation = value;
        // Every slider rebuilds from this.bitmap with all three current settings, so the
        // adjustments never stack on each other. Brightness is centered on 255 (300 gives +45, 200
        // gives -55). Contrast and saturation are percentages turned into factors (150 gives 1.5,
        // 100 gives 1.0).
        Bitmap adjusted= ImageAdjuster.adjust(this,this.bitmap, -1,(this.brightness-255),((float)this.contrast/100),((float)value/100));
        this.meshView.setBitmap(adjusted, false);

    }

    /**
     * Throws the preview away by showing the base image again, then closes the menu.
     */
    public void restoreOriginal() {
        this.meshView.setBitmap(this.bitmap, false);
        ViewAnimations.slideOutDown(menuLayout);
        this.selectedTab=69;
    }

    public void setBrightness(int value) {
        this.brightness = value;
        // Same rebuild as setSaturation, using the new brightness and the stored contrast and
        // saturation; a value of 255 means no brightness shift.
        Bitmap adjusted= ImageAdjuster.adjust(this,this.bitmap, -1,(value-255),((float)this.contrast/100),((float)this.saturation/100));
        this.meshView.setBitmap(adjusted, false);

    }

    /**
     * Delegates to MeshView.refresh, leaving the base image as it is.
     */
    public void resetMesh() {
        this.meshView.refresh();
    }

    /**
     * Rebuilds from the base in the same way as setSaturation; for example, a value of 80 gives a
     * contrast factor of 0.8.
     */
    public void setContrast(int value) {
        this.contrast = value;
        Bitmap adjusted= ImageAdjuster.adjust(this,this.bitmap, -1,(this.brightness-255),((float)value/100),((float)this.saturation/100));
        this.meshView.setBitmap(adjusted, false);

    }
    /**
     * Cancels the stored task only while it is RUNNING. If the task has already finished, its
     * result stays in processedBitmap even though the preview is reverted to the base here.
     */
    public void cancelProcessing(){
        if(this.processTask!=null&&this.processTask.getStatus()== AsyncTask.Status.RUNNING){
            this.processTask.cancel(true);
            if(this.progressBar.getVisibility()==View.VISIBLE) {
                this.progressBar.setVisibility(View.GONE);
            }
        }
        // Drops any slider or skin-processing preview and closes the menu whether or not a task
        // was cancelled.
        this.meshView.setBitmap(this.bitmap,false);
        ViewAnimations.slideOutDown(menuLayout);
        this.selectedTab=69;
        resetBottomNavigation();

    }
    /**
     * Builds a whitening preview on a worker thread. The smoother gets an immutable ARGB_8888
     * copy, so the base bitmap itself is never handed to it.
     */
    public void applyWhitening(final int level){
        progressBar.setVisibility(View.VISIBLE);
        this.processTask=new AsyncTask<Void,Void,Void>(){
            @Override
            protected Void doInBackground(Void... voids) {
                skinSmoother.setImage(bitmap.copy(Bitmap.Config.ARGB_8888,false),false);
                skinSmoother.init();
                // Because smoothLevel stays 0, strength is 0 and only the level argument changes
                // the output.
                int strength= smoothLevel* 100;
                skinSmoother.beautify(strength,level);
                skinSmoother.smooth(strength);
                skinSmoother.whiten(level);
                // The result is written to a field that is shared by applyWhitening, applySmoothing
                // and applyPending. The last task to finish decides what applyPending commits; a
                // cancelled task writes nothing.
                if(!isCancelled()) processedBitmap=skinSmoother.getResult();
                skinSmoother.release();
                return null;
            }

            // Runs on the UI thread after doInBackground. AsyncTask skips it for a cancelled task,
            // so cancelProcessing hides the spinner itself.
            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if(progressBar.getVisibility()==View.VISIBLE) {
                    progressBar.setVisibility(View.GONE);
                }
                // Shows the result as a preview only; the base does not change until applyPending
                // runs.
                if(processedBitmap!=null) {
                    meshView.setBitmap(processedBitmap, false);
                }else{
                    Toast.makeText(PhotoEditorActivity.this,"Unable to Process!", Toast.LENGTH_LONG).show();
                }

            }
        }.execute();
    }
    /**
     * Commits the pending skin-processing result. The two assignments run on a worker thread, and
     * onPostExecute only runs after doInBackground has returned, so the UI work below sees the new
     * base.
     */
    public void applyPending() {
        progressBar.setVisibility(View.VISIBLE);
        (new AsyncTask<Void,Void,Void>(){
            @Override
            protected Void doInBackground(Void ... voids) {
                // Commits the last processed preview as the new base image. If no processing ran,
                // processedBitmap is null: the base image stays, and a toast is shown in
                // onPostExecute.
                if(processedBitmap!=null) {
                    bitmap=processedBitmap;
                    imageEditor.setBitmap(processedBitmap);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // Closes the menu and resets the tabs whatever the result, so the toast below is
                // the only sign that nothing was committed.
                ViewAnimations.slideOutDown(menuLayout);
                if(processedBitmap!=null) {
                    meshView.setBitmap(processedBitmap, false);
                }
                selectedTab=69;
                resetBottomNavigation();
                if(progressBar.getVisibility()==View.VISIBLE) {
                    progressBar.setVisibility(View.GONE);
                }
                if(processedBitmap!=null) {
                    meshView.setBitmap(processedBitmap, false);
                }else{
                    Toast.makeText(PhotoEditorActivity.this,"Unable to Process!", Toast.LENGTH_LONG).show();
                }

            }
        }).execute();

    }
    /**
     * Works like applyWhitening but uses the argument as the smoothing strength; the stored task
     * can be cancelled through cancelProcessing.
     */
    public void applySmoothing(final int level){
        progressBar.setVisibility(View.VISIBLE);
        this.processTask=new AsyncTask<Void,Void,Void>(){
            @Override
            protected Void doInBackground(Void... voids) {
                skinSmoother.setImage(bitmap.copy(Bitmap.Config.ARGB_8888,false),false);
                skinSmoother.init();
                // Here the argument scales the beautify and smooth strength (level 3 gives 300),
                // while the whitening amount comes from whitenLevel.
                int strength= level* 100;
                skinSmoother.beautify(strength,whitenLevel);
                skinSmoother.smooth(strength);
                skinSmoother.whiten(whitenLevel);
                // The isCancelled check keeps a cancelled run from replacing an earlier result.
                if(!isCancelled()) processedBitmap=skinSmoother.getResult();
                skinSmoother.release();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if(progressBar.getVisibility()==View.VISIBLE) {
                    progressBar.setVisibility(View.GONE);
                }
                if(processedBitmap!=null) {
                    meshView.setBitmap(processedBitmap, false);
                }else{
                    Toast.makeText(PhotoEditorActivity.this,"Unable to Process!", Toast.LENGTH_LONG).show();
                }

            }
        }.execute();
    }
    /**
     * Treats a GONE menu layout as meaning no tool is open. In that case it asks before finishing;
     * otherwise Back only closes the menu through dismissEditor.
     */
    @Override
    public void onBackPressed() {
        if (this.menuLayout.getVisibility() == View.GONE) {
            ConfirmDialog.showExitDialog(this, getString(R.string.doyouwantexit), new ConfirmDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    PhotoEditorActivity.this.finish();
                }
                @Override
                public void onCancel() {

                }
            });
        } else {
            this.dismissEditor();
        }

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to come before setContentView, or Android throws, which is why
        // these window calls come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.layouteditor);
        // A smart banner is added to the layout's ad container only when AdHelper allows ads.
        if(AdHelper.isAdEnabled(this)) {
            AdView adView=new AdView(this);
            adView.setAdSize(AdSize.SMART_BANNER);
            adView.setAdUnitId(AdHelper.BANNER_UNIT_ID);
            RelativeLayout adViewContainer_Banner = findViewById(R.id.adViewContainer_Banner);
            adViewContainer_Banner.addView(adView);
            adView.loadAd(new AdRequest.Builder().build());
        }
        Intent intent=getIntent();
        // The launcher must supply a bundle under "extrane" with a "pathfile" string; if the
        // bundle is missing, getBundleExtra returns null and this line throws.
        Bundle bundle=intent.getBundleExtra("extrane");
        this.filePath=bundle.getString("pathfile");
        // Views have to be bound before the Glide callback and the listeners below use meshView
        // and scrollView.
        this.initViews();

        this.imageEditor=new ImageEditor(this);

        // Loading through the application context ties the request to the app's lifecycle rather
        // than this activity's. The callback sets the same resource as the base in imageEditor,
        // the MeshView and the bitmap field; only the load paths pass true to setBitmap.
        Glide.with(this.getApplicationContext()).load(this.filePath).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation transition) {
                imageEditor.setBitmap(resource);
                meshView.setBitmap(resource,true);
                bitmap=resource;

            }
        });

        // This local variable shadows the field but refers to the same view that initViews bound.
        BottomNavigation bottomNavigation=findViewById(R.id.bottom_navigation);
        bottomNavigation.setOnSelectedItemChangeListener(new OrientationChangeListener() {

            @Override
            public void onValueChanged(int value) {
                // Every tab toggles: the first tap opens its menu and stores the tab id, and a
                // second tap on the same tab closes the menu and resets selectedTab.
                switch (value){
                    case R.id.tab_whiting:
                        if(selectedTab== value){
                            // A second tap on a skin tab cancels any running task and reverts the
                            // preview to the base.
                            cancelProcessing();
                        }else {
                            showFragmentForTab(0);
                            selectedTab=value;
                        }
                        break;
                    case R.id.tab_smoothing:
                        if(selectedTab== value){
                            cancelProcessing();
                        }else {
                            // Index 4 is the smoothing variant of BeautyFragment; index 0 is
                            // whitening.
                            showFragmentForTab(4);
                            selectedTab=value;
                        }
                        break;
                    case R.id.tab_effect:
                        if(selectedTab== value){
                            ViewAnimations.slideOutDown(menuLayout);
                            selectedTab=69;
                            resetBottomNavigation();
                        }else {
                            showFragmentForTab(1);
                            selectedTab=value;
                        }
                        break;
                    case R.id.tab_distort:
                        // Closing the distort menu also hides the mesh grid that opening it
                        // showed.
                        if(selectedTab== value){
                            ViewAnimations.slideOutDown(menuLayout);
                            if (meshView.getShowing()) {
                                meshView.setShowing(false);
                            }
                            selectedTab=69;
                            resetBottomNavigation();
                        }else {
                            showFragmentForTab(2);
                            // Only the distort tab shows the mesh grid; showFragmentForTab hides
                            // it for every other tool.
                            if (!meshView.getShowing()) {
                                meshView.setShowing(true);
                            }
                            selectedTab=value;
                        }

                        break;
                    case R.id.tab_edit:
                        if(selectedTab== value){
                            ViewAnimations.slideOutDown(menuLayout);
                            selectedTab=69;
                            // Re-tapping the edit tab throws away the slider preview. The stored
                            // brightness, contrast and saturation values are kept, though.
                            restoreOriginal();
                            resetBottomNavigation();
                        }else {
                            showFragmentForTab(3);
                            selectedTab=value;
                        }
                        break;
                    default:
                        break;
                }

            }
        });

        meshView.setListener(new MeshView.MeshTouchListener() {

            @Override
            public void onMeshMoved() {
                // Mesh changes are forwarded only while the distort tab is active. At that point
                // the fragment in container_body is the DistortionFragment that showFragmentForTab(2)
                // put there.
                if (selectedTab==R.id.tab_distort) {
                    DistortionFragment distortF = (DistortionFragment) getSupportFragmentManager().findFragmentById(R.id.container_body);
                    distortF.resetProgress();
                }
            }

            @Override
            public void onDragStateChanged(boolean enabled) {
                // Scrolling follows the state that the mesh view reports, so the scroll view can
                // be locked while the mesh is being handled.
                scrollView.setEnableScrolling(enabled);
            }

        });
        // Returning false leaves every touch to the scroll view's normal handling.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });
    }

    /**
     * Maps an index to a tool menu: 0 whitening, 1 filters, 2 distortion, 3 adjustments, 4
     * smoothing. The menu slides up even for an unknown index, which leaves the current fragment
     * in place.
     */
    private void showFragmentForTab(int index){
        switch (index){
            case 0:
                if (this.meshView.getShowing()) {
                    this.meshView.setShowing(false);
                }
                replaceFragment(new BeautyFragment(0));
                break;
            case 1:
                if (this.meshView.getShowing()) {
                    this.meshView.setShowing(false);
                }
                replaceFragment(new FilterFragment(this.filterIndex,0,1));
                break;
            case 2:
                replaceFragment(new DistortionFragment());
                break;
            case 3:
                if (this.meshView.getShowing()) {
                    this.meshView.setShowing(false);
                }
                // Passes the stored values so the adjustment sliders reopen at the last settings
                // and not at the defaults.
                replaceFragment(new AdjustFragment(this.brightness,this.saturation,this.contrast));
                break;
            case 4:
                if (this.meshView.getShowing()) {
                    this.meshView.setShowing(false);
                }
                replaceFragment(new BeautyFragment(1));
                break;
            default:
                break;
        }

        ViewAnimations.slideInUp(this.menuLayout);
    }
    private void resetBottomNavigation(){
        // Uses the field bound in initViews, so it depends on initViews having run.
        this.bottomNavigation.reset();
    }

    /**
     * Must run after setContentView, because findViewById returns null before the layout is
     * inflated.
     */
    private void initViews() {
        this.bottomNavigation=findViewById(R.id.bottom_navigation);
        this.menuLayout=findViewById(R.id.layoutmenu);
        this.bodyContainer=findViewById(R.id.container_body);
        this.meshView = findViewById(R.id.edtImage);
        this.scrollView = findViewById(R.id.scrollview);
        this.reloadButton=findViewById(R.id.btnReload);
        this.saveButton=findViewById(R.id.saveBtn);
        this.shareButton=findViewById(R.id.btnShare);
        this.backButton=findViewById(R.id.btnBack);
        this.progressBar=findViewById(R.id.progress);

        this.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdHelper.showAd(PhotoEditorActivity.this);
                ViewAnimations.slideOutDown(menuLayout);
                selectedTab = 69;
                resetBottomNavigation();
                // The saved image is captured from the MeshView, so it is whatever the view draws
                // at this moment, which can differ from the committed base bitmap.
                Bitmap bitmap= ImageSaver.getInstance().captureView(meshView);
                ImageSaver.getInstance().saveBitmap(PhotoEditorActivity.this,bitmap, AppConstants.FOLDER_NAME,true,new ImageSaver.SaveCallback() {
                    @Override
                    public void onImageSaved(File fileImage) {
                        CustomToast.showMessage(PhotoEditorActivity.this,"Save Completed");

                        PhotoEditorActivity.this.findViewById(R.id.progress).setVisibility(View.GONE);
                        // After a save, the album opens and this editor closes.
                        PhotoEditorActivity.this.startActivity(new Intent(PhotoEditorActivity.this, AlbumActivity.class));
                        PhotoEditorActivity.this.finish();
                    }
                });


            }
        });

        this.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sharing saves a fresh capture first, because the chooser needs a file to attach.
                Bitmap bitmap= ImageSaver.getInstance().captureView(meshView);
                ImageSaver.getInstance().saveBitmap(PhotoEditorActivity.this,bitmap, AppConstants.FOLDER_NAME,true,new ImageSaver.SaveCallback() {
                    @Override
                    public void onImageSaved(File fileImage) {
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setType("image/*");
                        // The saved file is passed to the share intent as a file URI in
                        // EXTRA_STREAM.
                        Uri uri = Uri.fromFile(fileImage);
                        share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        share.putExtra(Intent.EXTRA_STREAM, uri);
                        startActivity(Intent.createChooser(share, "Share Image!"));
                    }
                });

            }
        });

        this.reloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reloads the original file, so the base and the MeshView go back to the unedited
                // photo. The stored brightness, contrast and saturation values, filterIndex and
                // processedBitmap are kept.
                Glide.with(PhotoEditorActivity.this.getApplicationContext()).load(PhotoEditorActivity.this.filePath).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation transition) {
                        imageEditor.setBitmap(resource);
                        meshView.setBitmap(resource,true);
                        bitmap=resource;

                    }
                });
            }
        });
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConfirmDialog.showExitDialog(PhotoEditorActivity.this, getString(R.string.doyouwantexit), new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        PhotoEditorActivity.this.finish();
                    }
                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
    }
    @Override
    protected void onDestroy() {
        // Only logs the event; any whitening or smoothing task that is still running is left
        // alone.
        super.onDestroy();
        Log.v("PHOTOEDITOR","onDestroy");
    }
}
