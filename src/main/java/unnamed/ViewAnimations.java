/*
 * Static one-shot view animations: fades, vertical slides and an endless spin. Each one sets a
 * listener that clears the animation at its end. The fade and slide-out variants also set the view
 * GONE, so a view left invisible by fillAfter is removed from the layout.
 */
package unnamed;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

/**
 * View animations
 */
public class ViewAnimations {

	/**
	 * Called by fadeOutWithCallback after the view has been set GONE.
	 */
	public interface AnimationCallback {

		void onDone();
	}

	public static void fadeOutWithCallback(final View view, final AnimationCallback callback) {
		// The view is made visible first so the fade always starts from a shown view. One second
		// of delay plus one second of fade means the callback fires about two seconds after the
		// call.
		view.setVisibility(View.VISIBLE);
		AlphaAnimation anim = new AlphaAnimation(1.0f, 0.0f);
		anim.setDuration(1000);
		anim.setStartOffset(1000);
		anim.setFillAfter(true);
		view.setAnimation(anim);

		anim.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				view.clearAnimation();
				view.setVisibility(View.GONE);
				callback.onDone();
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}
		});

		anim.start();
	}

	public static void fadeOut(final View view) {
		view.setVisibility(View.VISIBLE);
		AlphaAnimation anim = new AlphaAnimation(1.0f, 0.0f);
		anim.setDuration(1000);
		// Same fade as above but starting after 300 ms, about 1.3 s in total, with no callback.
		anim.setStartOffset(300);
		anim.setFillAfter(true);
		view.setAnimation(anim);

		anim.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				view.clearAnimation();
				view.setVisibility(View.GONE);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}
		});

		anim.start();
	}

	/**
	 * Do a slide out down animation on a view.
	 *
	 * @param view The view.
	 */
	public static void slideOutDown(final View view) {
		// Moves down by the view's current height; an unmeasured view has height 0 and would not
		// move. The listener is attached after start, which still works because the end comes 500
		// ms later.
		TranslateAnimation anim = new TranslateAnimation(0f, 0f, 0f, view.getHeight());
		anim.setDuration(500);
		anim.setFillAfter(true);
		view.startAnimation(anim);




		anim.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {}

			@Override
			public void onAnimationRepeat(Animation animation) {}

			@Override
			public void onAnimationEnd(Animation animation) {
				view.setVisibility(View.GONE);
				view.clearAnimation();
			}
		});
	}

	/**
	 * Do a slide in up animation on a view.
	 *
	 * @param view The view.
	 */
	public static void slideInUp(final View view) {
		// Starts one height below its place and rises into it; the view is made visible at once
		// and stays visible after the end.
		TranslateAnimation anim = new TranslateAnimation(0f,0f, view.getHeight(), 0f);
		anim.setDuration(500);
		anim.setFillAfter(true);
		view.startAnimation(anim);
		view.setVisibility(View.VISIBLE);

		anim.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {}

			@Override
			public void onAnimationRepeat(Animation animation) {}

			@Override
			public void onAnimationEnd(Animation animation) {
				view.clearAnimation();

			}
		});
	}

	/**
	 * Spin the view very fast.
	 *
	 * @param view The view.
	 */
	public static void spin(final View view) {
		RotateAnimation anim = new RotateAnimation(69696f, 0f, RotateAnimation.RELATIVE_TO_SELF, .5f, RotateAnimation.RELATIVE_TO_SELF, .5f);
		anim.setFillAfter(true);
		anim.setDuration(12000);
		// Repeats without limit, so repetition alone never reaches the end callback.
		anim.setRepeatCount(Animation.INFINITE);
		anim.setInterpolator(new AccelerateInterpolator());
		view.startAnimation(anim);

		anim.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				view.clearAnimation();
			}
		});
	}


}
