/*
 * Bottom panel for one photo-editor adjustment. A slider drives the host editor's whitening or
 * smoothing live while the user drags. The apply and cancel buttons hand off to the editor's
 * applyPending and cancelProcessing. The type picks both the title text and which editor method
 * the slider calls. On every resume the two buttons play an entry animation.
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
import android.widget.TextView;

import dev.bridavia.PhotoEditorActivity;
import dev.bridavia.R;
import dev.bridavia.appview.rsv.RangeSliderView;

/**
 * The fragment takes its type through a constructor, which also keeps it in the arguments for a
 * re-created fragment. Type 0 and 1 are the only values with a title and a slider action.
 */
@SuppressLint("ValidFragment")
public class BeautyFragment extends Fragment {
    private TextView title;
    private ImageView cancelButton;
    private ImageView applyButton;
    private PhotoEditorActivity editor;
    private int type = 0;
    private RangeSliderView slider;

    public BeautyFragment() {
    }

    @SuppressLint("ValidFragment")
    public BeautyFragment(int type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The type is read back from the arguments, so it survives when the system re-creates the
        // fragment through the empty constructor. This needs an arguments bundle to be present at
        // attach time.
        type = getArguments().getInt("type");

        // editor stays null for any other host, and the button listeners below call it directly.
        // This panel therefore works only inside PhotoEditorActivity.
        if (context instanceof PhotoEditorActivity)
            editor = (PhotoEditorActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_beauty, container, false);
        slider = view.findViewById(R.id.rsv_bar);
        title = view.findViewById(R.id.tvNameBeautifull);

        cancelButton = view.findViewById(R.id.cancelicon);
        applyButton = view.findViewById(R.id.applyicon);

        if (type == 0)
            title.setText("Whitening");
        else if (type == 1)
            title.setText("Smoothing");

        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.applyPending();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.cancelProcessing();
            }
        });

        // Each slide event sends its progress straight to the editor, so the image changes during
        // the drag rather than only on apply.
        slider.setOnSlideListener(new RangeSliderView.OnSlideListener() {
            @Override
            public void onSlide(int progress) {
                if (type == 0)
                    editor.applyWhitening(progress);
                else if (type == 1)
                    editor.applySmoothing(progress);
            }
        });

        return view;
    }


    @Override
    public void onResume() {
        super.onResume();

        // One Animation instance is started on both buttons. Its end listener makes both buttons
        // visible and clears their animations.
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_btn_distor);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                applyButton.setVisibility(View.VISIBLE);
                cancelButton.clearAnimation();

                cancelButton.setVisibility(View.VISIBLE);
                applyButton.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        cancelButton.startAnimation(animation);

        applyButton.startAnimation(animation);
    }
}
