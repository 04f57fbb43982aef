package unnamed.shadows;

import android.app.Activity;
import android.content.pm.PackageManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;

/**
 * Stands in for the device's activity manager in one respect: an activity that has not asked for
 * an orientation at run time has the one its manifest entry fixes (android:screenOrientation), as
 * on a phone. Everything else is Robolectric's own activity.
 */
@Implements(Activity.class)
public class ShadowManifestActivity extends ShadowActivity {

    @RealObject
    private Activity activity;

    @Implementation
    @Override
    protected int getRequestedOrientation() {
        int requested = super.getRequestedOrientation();
        if (requested != -1) {
            return requested;
        }
        try {
            return activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).screenOrientation;
        } catch (PackageManager.NameNotFoundException e) {
            return requested;
        }
    }
}
