/*
 * Plays a pressed and a released effect on an item made of a text and a background image, choosing
 * one of two styles by the mode given at construction; modes other than 0 and 1 do nothing. Each
 * call starts three animations at once: an alpha change on the image, a scale on the text and a
 * ValueAnimator that moves the image's top margin. animateOut runs the margin and alpha of
 * animateIn in reverse, so an in call followed by an out call returns the image to its rest margin
 * and full opacity.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class ImageTextAnimator {
    private int mode;

    /**
     * Duration in milliseconds of the alpha and margin animations; it is public, static and not
     * final, so changing it affects later calls on every instance.
     */
    public static int ANIMATION_DURATION = 100;

    public ImageTextAnimator(int mode) {
        this.mode = mode;
    }

    public void animateIn(TextView tv, final ImageView backgroundImage) {
        switch (mode) {
            case 0:
                // With fill-after the image stays at half opacity once the animation ends, until
                // animateOut brings it back to full.
                AlphaAnimation anim = new AlphaAnimation(1.0f, 0.5f);
                anim.setDuration(ANIMATION_DURATION);
                anim.setFillAfter(true);

                // Moves the image's top margin from 6 to 16 dp. The listener casts the image's
                // layout params to FrameLayout.LayoutParams, so the image must sit in a
                // FrameLayout, and setting them again makes the new margin take effect.
                ValueAnimator valueAnimator = ValueAnimator.ofInt(DimensionUtils.dpToPx(6), DimensionUtils.dpToPx(16));
                valueAnimator.setDuration(ANIMATION_DURATION);
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        FrameLayout.LayoutParams params =
                                (FrameLayout.LayoutParams) backgroundImage.getLayoutParams();
                        params.topMargin = (Integer) animator.getAnimatedValue();
                        backgroundImage.setLayoutParams(params);
                    }
                });
                // Shrinks the text from full size to nothing, pivoting on its bottom center, and
                // with fill-after it stays hidden until animateOut scales it back.
                ScaleAnimation scale = new ScaleAnimation(1f, 0f, 1f, 0f,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1.0f);
                scale.setDuration(100);
                scale.setFillAfter(true);
                tv.startAnimation(scale);
                backgroundImage.startAnimation(anim);
                valueAnimator.start();
                break;
            case 1:
                AlphaAnimation anim2 = new AlphaAnimation(1.0f, 0.5f);
                anim2.setDuration(ANIMATION_DURATION);
                anim2.setFillAfter(true);
                // Mode 1 moves the image only 2 dp, from 6 to 8.
                ValueAnimator valueAnimator2 = ValueAnimator.ofInt(DimensionUtils.dpToPx(6), DimensionUtils.dpToPx(8));
                valueAnimator2.setDuration(ANIMATION_DURATION);
                valueAnimator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        FrameLayout.LayoutParams params =
                                (FrameLayout.LayoutParams) backgroundImage.getLayoutParams();
                        params.topMargin = (Integer) animator.getAnimatedValue();
                        backgroundImage.setLayoutParams(params);
                    }
                });
                // The text starts at 1.1 times its size and settles to normal, pivoting on its
                // bottom center, while the set also fades it to half opacity.
                ScaleAnimation scale2 = new ScaleAnimation(1.1f, 1f, 1.1f, 1f,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1.0f);
                // The set shares one interpolator with its children, and its 100 ms duration
                // applies to both the scale and the alpha.
                AnimationSet animationSet = new AnimationSet(true);
                animationSet.setDuration(100);
                animationSet.addAnimation(scale2);
                animationSet.addAnimation(anim2);
                animationSet.setFillAfter(true);

                backgroundImage.startAnimation(anim2);
                tv.startAnimation(animationSet);
                valueAnimator2.start();
                break;
        }
    }

    public void animateOut(TextView tv, final ImageView backgroundImage) {
        switch (mode) {
            case 0:
                AlphaAnimation anim = new AlphaAnimation(0.5f, 1.0f);
                anim.setDuration(ANIMATION_DURATION);
                anim.setFillAfter(true);
                // Returns the margin from 16 to the rest value of 6 dp.
                ValueAnimator valueAnimator = ValueAnimator.ofInt(DimensionUtils.dpToPx(16), DimensionUtils.dpToPx(6));
                valueAnimator.setDuration(ANIMATION_DURATION);
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        FrameLayout.LayoutParams params =
                                (FrameLayout.LayoutParams) backgroundImage.getLayoutParams();
                        params.topMargin = (Integer) animator.getAnimatedValue();
                        backgroundImage.setLayoutParams(params);
                    }
                });
                // The text grows from nothing to 1.1 times its size and, with fill-after, is left
                // at that size.
                ScaleAnimation scale2 = new ScaleAnimation(0f, 1.1f, 0f, 1.1f,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1.0f);
                scale2.setDuration(ANIMATION_DURATION);
                scale2.setFillAfter(true);

                tv.startAnimation(scale2);
                backgroundImage.startAnimation(anim);
                valueAnimator.start();
                break;
            case 1:
                AlphaAnimation anim2 = new AlphaAnimation(0.5f, 1.0f);
                anim2.setDuration(ANIMATION_DURATION);
                anim2.setFillAfter(true);
                // Returns the margin from 8 to the rest value of 6 dp.
                ValueAnimator valueAnimator2 = ValueAnimator.ofInt(DimensionUtils.dpToPx(8), DimensionUtils.dpToPx(6));
                valueAnimator2.setDuration(ANIMATION_DURATION);
                valueAnimator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        FrameLayout.LayoutParams params =
                                (FrameLayout.LayoutParams) backgroundImage.getLayoutParams();
                        params.topMargin = (Integer) animator.getAnimatedValue();
                        backgroundImage.setLayoutParams(params);
                    }
                });
                // The text grows from normal size to 1.1 times, the reverse of the scale in
                // animateIn.
                ScaleAnimation scale = new ScaleAnimation(1f, 1.1f, 1f, 1.1f,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1.0f);

                AnimationSet animationSet = new AnimationSet(true);
                animationSet.setDuration(ANIMATION_DURATION);
                animationSet.addAnimation(anim2);
                animationSet.addAnimation(scale);
                animationSet.setFillAfter(true);
                backgroundImage.startAnimation(anim2);
                tv.startAnimation(animationSet);
                valueAnimator2.start();
                break;
        }
    }
}
