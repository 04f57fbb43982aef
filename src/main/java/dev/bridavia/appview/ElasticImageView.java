/*
 * Keeps the click listener to itself, so ImageView never fires it, and calls it instead at the end
 * of a scale animation started on ACTION_UP. pressScale and animationDuration can be overridden by
 * XML attributes and default to 0.9 and 500 ms.
 */
package dev.bridavia.appview;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.widget.ImageView;

import dev.bridavia.R;

/**
 An {@link ImageView} that plays a short elastic scale animation when released
 and delivers the click to its listener once the animation ends.
 **/
public class ElasticImageView extends ImageView {

    private View target;
    private float pressScale = .9f;
    private int animationDuration = 500;
    private OnClickListener clickListener;

    public ElasticImageView(Context context) {
        super(context);
        init();
    }

    public ElasticImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        readAttributes(attrs);
    }

    public ElasticImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        readAttributes(attrs, defStyleAttr);
    }

    /**
     * Being clickable makes the view consume the press, so it keeps receiving the gesture through
     * ACTION_UP even though no listener is registered with ImageView.
     */
    private void init() {
        target = this;
        target.setClickable(true);
    }

    private void readAttributes(AttributeSet set) {
        readTypedArray(getContext().obtainStyledAttributes(set, R.styleable.ElasticImageView));
    }

    private void readAttributes(AttributeSet set, int defStyle) {
        readTypedArray(getContext().obtainStyledAttributes(set, R.styleable.ElasticImageView, defStyle, 0));
    }

    private void notifyClick() {
        clickListener.onClick(ElasticImageView.this);
    }

    private void readTypedArray(TypedArray array) {
        pressScale = array.getFloat(R.styleable.ElasticImageView_pressScale, pressScale);
        animationDuration = array.getInt(R.styleable.ElasticImageView_animationDuration, animationDuration);
        array.recycle();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Starts only on release, with a listener set and the scale exactly 1, so a second release
        // while the animation runs is ignored. A half-cycle CycleInterpolator rises from 0 to 1
        // and back to 0, so the scale dips to pressScale and returns to 1.
        if (event.getAction() == MotionEvent.ACTION_UP && clickListener != null && target.getScaleX() == 1f) {
            ViewCompat.animate(target)
                    .setDuration(animationDuration)
                    .scaleX(pressScale)
                    .scaleY(pressScale)
                    .setInterpolator(new CycleInterpolator(.5f))
                    .setListener(new ViewPropertyAnimatorListener() {
                        @Override
                        public void onAnimationStart(View view) {
                        }

                        @Override
                        public void onAnimationEnd(View view) {
                            // The click fires only after a full run; a cancelled animation
                            // delivers nothing.
                            notifyClick();
                        }

                        @Override
                        public void onAnimationCancel(View view) {
                        }
                    })
                    .withLayer()
                    .start();
        }

        // The event reaches the normal dispatch whether or not an animation started.
        return super.dispatchTouchEvent(event);
    }

    /**
     * Stored here rather than passed to super, so the framework's own click handling never calls
     * it.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        this.clickListener = l;
    }
}
