/*
 * Shows one slider that edits three image adjustments in turn and forwards the chosen value to the
 * hosting PhotoEditorActivity. Tapping the saturation, brightness or contrast row calls
 * selectAdjustment, which records the mode, swaps the row icons and rescales the slider to that
 * mode's stored position. Only when the user lifts a finger does the slider listener save the
 * position and call the activity setter for the current mode. Apply and cancel hand control to
 * commitEdit and restoreOriginal. The three positions start from the fragment arguments, which
 * onAttach reads, and onResume animates the two buttons into view.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import dev.bridavia.PhotoEditorActivity;
import dev.bridavia.R;

@SuppressLint("ValidFragment")
public class AdjustFragment extends Fragment {
    private ImageView applyButton;
    private TextView adjustNameText;
    private ImageView brightnessButton;
    private LinearLayout brightnessLayout;
    private LinearLayout contrastLayout;
    private ImageView contrastButton;

    private ImageView cancelButton;
    private PhotoEditorActivity editorActivity;
    
    private int pendingValue = 0;
    /**
     * Slider positions are kept per mode, so switching back shows where the user left off. 255 is
     * the middle of the 0..510 brightness range, and 100 is the middle of the 0..200 saturation
     * and contrast ranges.
     */
    private int brightnessProgress = 255;
    private int contrastProgress = 100;
    /**
     * Current adjustment: 0 is saturation, 1 brightness and 2 contrast. It starts at 1, so the
     * first view shows brightness, and onStopTrackingTouch reads it to pick the setter.
     */
    private int mode = 1;

    private View rootView;
    private SeekBar seekBar;
    private int saturationProgress = 100;
    private LinearLayout saturationLayout;
    private ImageView saturationButton;
    /**
     * The active row gets the icon variant ending in a, and the other two rows get the plain one.
     * Max is set before progress because SeekBar clamps progress to the current max: restoring
     * brightness 400 while max is still 200 from saturation would give 200. Nothing here reaches
     * the activity, since only onStopTrackingTouch, fired by a user drag, forwards values. Any
     * other index stores mode but changes nothing on screen.
     */
    private void selectAdjustment(int adjustment) {
        mode = adjustment;
        switch (adjustment) {
            case 0:
                adjustNameText.setText("Staturation");
                FileUtils.setDrawableCompat(getContext(), R.drawable.staturationa, saturationButton);
                FileUtils.setDrawableCompat(getContext(), R.drawable.brightness, brightnessButton);
                FileUtils.setDrawableCompat(getContext(), R.drawable.contrast, contrastButton);
                this.seekBar.setMax(200);
                this.seekBar.setProgress(saturationProgress);
                break;
            case 1:
                adjustNameText.setText("Brightness");
                FileUtils.setDrawableCompat(getContext(), R.drawable.staturation, saturationButton);
                FileUtils.setDrawableCompat(getContext(), R.drawable.brightnessa, brightnessButton);
                FileUtils.setDrawableCompat(getContext(), R.drawable.contrast, contrastButton);
                this.seekBar.setMax(510);
                this.seekBar.setProgress(brightnessProgress);
                break;
            case 2:
                adjustNameText.setText("Constrast");
                FileUtils.setDrawableCompat(getContext(), R.drawable.staturation, saturationButton);
                FileUtils.setDrawableCompat(getContext(), R.drawable.brightness, brightnessButton);
                FileUtils.setDrawableCompat(getContext(), R.drawable.contrasta, contrastButton);
                this.seekBar.setMax(200);
                this.seekBar.setProgress(contrastProgress);
                break;
        }
    }

    /**
     * The framework uses this constructor to re-create the fragment, and onAttach then reads the
     * positions from the arguments it restores.
     */
    public AdjustFragment() {
    }

    /**
     * Sets the starting slider positions used by selectAdjustment, and keeps them in the arguments
     * for a re-created fragment.
     */
    @SuppressLint("ValidFragment")
    public AdjustFragment(int brightnessProgress, int saturationProgress, int contrastProgress
                          ) {
        super();
        this.brightnessProgress = brightnessProgress;
        this.saturationProgress = saturationProgress;
        this.contrastProgress = contrastProgress;
        Bundle args = new Bundle();
        args.putInt("brightness", brightnessProgress);
        args.putInt("saturation", saturationProgress);
        args.putInt("contrast", contrastProgress);
        setArguments(args);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Replaces the field defaults with the argument values on each attach. Bundle.getInt gives
        // 0 for a missing key.
        brightnessProgress = getArguments().getInt("brightness");
        saturationProgress = getArguments().getInt("saturation");
        contrastProgress = getArguments().getInt("contrast");
        // The click and slider handlers call this reference, so they need a PhotoEditorActivity
        // host.
        if (context instanceof PhotoEditorActivity) {
            editorActivity = (PhotoEditorActivity)context;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frag_adjust, container, false);
        adjustNameText = rootView.findViewById(R.id.adjustname);

        seekBar = rootView.findViewById(R.id.seekbarAdjust);
        brightnessButton = rootView.findViewById(R.id.btn_brightness);
        contrastButton = rootView.findViewById(R.id.btn_constrast);
        saturationButton = rootView.findViewById(R.id.btn_staturation);
        contrastLayout = rootView.findViewById(R.id.ly_constrast);
        saturationLayout = rootView.findViewById(R.id.ly_staturation);
        brightnessLayout = rootView.findViewById(R.id.ly_brightness);

        applyButton = rootView.findViewById(R.id.apply);
        cancelButton = rootView.findViewById(R.id.cancel);

        // Apply and cancel do no slider work of their own; the activity decides whether the
        // preview is kept or reverted.
        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editorActivity.commitEdit();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editorActivity.restoreOriginal();
            }
        });

        // The whole row layout takes the tap, not just its icon, and passes that row's mode index
        // to selectAdjustment.
        contrastLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectAdjustment(2);
            }
        });

        brightnessLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectAdjustment(1);
            }
        });

        saturationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectAdjustment(0);
            }
        });

        // Brings the label, icons and slider in line with mode before the first tap.
        selectAdjustment(mode);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The value is forwarded once per drag, on release, as the raw slider position.
                // For example, releasing in brightness mode at 300 stores 300 and calls
                // setBrightness(300).
                switch (mode) {
                    case 0:
                        saturationProgress = seekBar.getProgress();
                        editorActivity.setSaturation(saturationProgress);
                        
                        break;

                    case 1:
                        brightnessProgress = seekBar.getProgress();
                        editorActivity.setBrightness(brightnessProgress);
                        break;

                    case 2:
                        contrastProgress = seekBar.getProgress();
                        editorActivity.setContrast(contrastProgress);
                        break;
                }
            }
        });

        return rootView;
    }
    
    @Override
    public void onResume() {
        super.onResume();

        // One animation instance drives both buttons. When it ends, both are made visible and
        // their animation is cleared, so they stay in their final state.
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_btn_distor);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                applyButton.setVisibility(View.VISIBLE);
                applyButton.clearAnimation();
                cancelButton.setVisibility(View.VISIBLE);
                cancelButton.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

        });

        applyButton.startAnimation(animation);
        cancelButton.startAnimation(animation);
    }
}
