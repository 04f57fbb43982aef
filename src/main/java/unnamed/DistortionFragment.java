/*
 * Warp controls for the photo editor. A seek bar centred at defaultProgress sends signed warp
 * steps to the editor while the user drags. Two buttons choose horizontal or vertical warp. Cancel
 * resets the mesh and recentres the bar, and apply asks the editor to dismiss. The four buttons
 * are hidden on pause, and on resume they animate in and become visible when the shared animation
 * ends.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.SeekBar;

import dev.bridavia.PhotoEditorActivity;
import dev.bridavia.R;

public class DistortionFragment extends Fragment {
    ImageView verticalButton;
    ImageView horizontalButton;
    ImageView cancelButton;
    ImageView applyButton;
    SeekBar seekBar;

    /**
     * Half of maxProgress, so the bar starts mid-range and equal travel either way gives warp of
     * equal size and opposite sign.
     */
    private int defaultProgress = 175;
    private int maxProgress = 350;

    PhotoEditorActivity editor;

    /**
     * Moves the slider back to centre. A programmatic setProgress reports fromUser false, so no
     * warp is sent to the editor.
     */
    public void resetProgress() {
        if (seekBar.getProgress() != this.defaultProgress)
            seekBar.setProgress(defaultProgress);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof PhotoEditorActivity)
            editor = (PhotoEditorActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_distortion, container, false);

        seekBar = view.findViewById(R.id.seekbar);
        horizontalButton = view.findViewById(R.id.btndistorhozi);
        verticalButton = view.findViewById(R.id.btndistorverti);
        applyButton = view.findViewById(R.id.btndistorapply);
        cancelButton = view.findViewById(R.id.btndistorcancel);

        seekBar.setMax(maxProgress);
        seekBar.setProgress(defaultProgress);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Integer division by ten truncates toward zero. Progress 350 sends 17, 180
                    // sends 0, 160 sends -1 and 0 sends -17, so the values span -17 to 17 with a
                    // dead zone of nine steps on each side of centre.
                    editor.warp((progress - defaultProgress) / 10);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // The direction buttons only change the warp axis. The slider value stays where it is.
        horizontalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.setWarp(0);
            }
        });

        verticalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.setWarp(1);
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel
                editor.resetMesh();
                // Resets the bar without calling warp, because fromUser is false here.
                seekBar.setProgress(defaultProgress);
            }
        });

        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // apply
                editor.dismissEditor();
            }
        });

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();

        // The buttons stay gone until the end callback of the resume animation sets them visible
        // again.
        verticalButton.setVisibility(View.GONE);
        horizontalButton.setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);
        applyButton.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // One Animation object is started on all four buttons. Its end listener makes each button
        // visible and clears its animation.
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_btn_distor);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                verticalButton.setVisibility(View.VISIBLE);
                verticalButton.clearAnimation();

                horizontalButton.setVisibility(View.VISIBLE);
                horizontalButton.clearAnimation();

                applyButton.setVisibility(View.VISIBLE);
                applyButton.clearAnimation();

                cancelButton.setVisibility(View.VISIBLE);
                cancelButton.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        verticalButton.startAnimation(animation);

        horizontalButton.startAnimation(animation);

        cancelButton.startAnimation(animation);

        applyButton.startAnimation(animation);
    }
}
