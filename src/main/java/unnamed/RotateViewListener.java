/*
 * Turns orientation sensor readings into one of four view rotations, counted relative to an
 * activity locked to a fixed orientation, and animates registered views to that angle. Readings
 * close to a band edge fall into dead zones and are ignored, so small wobbles near the 45, 135,
 * 225 and 315 degree boundaries cause no change. A new discrete value is first passed to the
 * callback, then each view whose target differs gets a 500 ms animation. The callback must be set
 * before readings arrive, since it is called without a null check.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.hardware.SensorManager;
import android.util.Log;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

public class RotateViewListener extends OrientationEventListener{

    private RotationCallback callback;
    private boolean debugLog = false;
    private String logTag = "RotateViewListener";
    private int requestedOrientation;
    private int lastRotation = -1;
    /**
     * Degrees trimmed from each end of every band; with 20 the 225 to 315 band accepts only 246 to
     * 295.
     */
    private int threshold = 20;
    private final ArrayList<RotatingView> rotatingViews = new ArrayList<>();

    public RotateViewListener(Activity activity) {
        this(activity, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public RotateViewListener(Activity activity, int rate) {
        super(activity, rate);

        // Read once here, so a later change to the activity's requested orientation is not seen.
        requestedOrientation = activity.getRequestedOrientation();
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            throw new IllegalStateException("Calling activity must have a static orientation");
        }
        if (debugLog) Log.d(logTag, "RotateViewListener successfully created.");
    }

    /**
     * Orientations not listed, such as portrait, fall through to 0.
     */
    private int getBaseRotation() {
        int baseRotation = 0;
        switch (requestedOrientation) {
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
                baseRotation = -90;
                break;

            case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
                baseRotation = 90;
                break;

            case ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT:
                baseRotation = 180;
                break;
        }
        return baseRotation;
    }

    /**
     * Brings any int into 0 to 359; -90 % 360 is -90, plus 360 gives 270.
     */
    public static int normalizeAngle(int angle) {
        int temp = angle % 360;
        return ( temp < 0 ) ? (temp + 360) : temp;
    }

    // Maps the sensor angle to one of the four view rotations, or -1 inside the dead zones between them
    private int getDiscreteRotation(int rotation, int threshold) {
        // Example with threshold 20 and a portrait activity: 260 lies in 246 to 295 and gives 90;
        // with the landscape base of -90 it gives 0. A reading of 30 is above 25 and not above 65,
        // so it returns -1, as does the sensor's -1 for an unknown orientation.
        int result = -1;
        if ((threshold+225) < rotation && rotation <= (315-threshold)) {
            result = normalizeAngle(getBaseRotation() + 90);
        }
        else if ((threshold+315) < rotation && rotation <=360 || (rotation >= 0 && rotation <=(45-threshold))) {
            result = normalizeAngle(getBaseRotation());
        }
        else if ((threshold+45) < rotation && rotation <= (135-threshold)) {
            result = normalizeAngle(getBaseRotation() + 270);
        }
        else if ((threshold+135) < rotation && rotation <= (225-threshold)) {
            result = normalizeAngle(getBaseRotation() + 180);
        }
        return result;
    }

    public void addRotatingView(View view) {
        rotatingViews.add(new RotatingView(view));
    }

    public void setRotationCallback(RotationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        int discreteOrientation = getDiscreteRotation(orientation, threshold);
        if (debugLog) Log.d(logTag, "The discrete orientation is : " + discreteOrientation);
        // Dead-zone readings leave the callback and the views untouched.
        if (discreteOrientation != -1) {
            if (discreteOrientation != lastRotation) {
                callback.onRotationChanged(discreteOrientation);
                lastRotation = discreteOrientation;
            }
            for (RotatingView view : rotatingViews) {
                // A view whose rotation animator is still running ends the loop, so the views after
                // it are not updated on this reading.
                if (!view.isRotating()) {
                    if (view.getTargetRotation() != discreteOrientation) {
                        // A view not yet animated starts from its current rotation; afterwards its
                        // last target is used, which is where its previous animation ended.
                        int start = (view.getTargetRotation() == -1) ? (int) view.getViewRotation() : view.getTargetRotation();
                        // Crossing between 270 and 0 goes through 360 so the view turns 90 degrees
                        // instead of 270: 270 to 0 animates to 360, and 0 to 270 starts from 360.
                        int end = (start == 270 && discreteOrientation == 0) ? 360 : discreteOrientation;
                        if (start == 0 && end == 270) start = 360;
                        view.setAnimationValues(start, end);
                        view.startAnimation();
                        // Stored as soon as the animation starts, so later readings with the same
                        // value start nothing.
                        view.setTargetRotation(discreteOrientation);
                    }
                } else {
                    // The rotation is in progress, wait for the end of the animation
                    break;
                }
            }
        }
    }

    class RotatingView {

        /**
         * -1 until the first animation is started.
         */
        private int targetRotation = -1;
        private ValueAnimator animator = null;
        private final View view;

        RotatingView(View view) {
            this.view = view;
            // One animator is reused for this view; it is created without values, and
            // setAnimationValues supplies them before each start.
            animator = ValueAnimator.ofInt();
            animator.setDuration(500);
            animator.setInterpolator(new DecelerateInterpolator(1.5f));
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    RotatingView.this.view.setRotation((int)animation.getAnimatedValue());
                }
            });
        }

        float getViewRotation() {
            return view.getRotation();
        }

        int getTargetRotation() {
            return targetRotation;
        }

        boolean isRotating() {
            return animator.isRunning();
        }

        void startAnimation() {
            animator.start();
        }

        void setTargetRotation(int targetRotation) {
            this.targetRotation = targetRotation;
        }

        void setAnimationValues(int ... values) {
            animator.setIntValues(values);
        }
    }

    public interface RotationCallback {
        void onRotationChanged(int rotation);
    }
}
