/*
 * Checks the First activity under Robolectric in three ways. Its two image buttons must start
 * MainActivity and AlbumActivity with FLAG_ACTIVITY_CLEAR_TOP. On launch it must request camera
 * and both storage permissions under request code 1, and stop asking once they are granted. Back
 * must finish it only when pressed twice inside a short window.
 */
package dev.waka;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import dev.bridavia.MainActivity;
import dev.bridavia.R;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class FirstTest {

    /**
     * JUnit makes a new FirstTest for each test method, so each test gets its own activity,
     * already taken through setup (create, start, resume).
     */
    private final First first = Robolectric.buildActivity(First.class).setup().get();

    /**
     * Clicks the view with the given id and reads the intent the shadow recorded as started next.
     * The resolveActivity check fails unless the target activity is declared in the manifest the
     * test loads.
     */
    private void assertOpens(int button, Class<?> screen) {
        first.findViewById(button).performClick();
        Intent intent = shadowOf(first).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertNotNull(first.getPackageManager().resolveActivity(intent, 0));
    }

    @Test
    public void startOpensTheCameraAndAlbumOpensTheAlbum() {
        assertOpens(R.id.ivstart, MainActivity.class);
        assertOpens(R.id.ivalbum, AlbumActivity.class);
    }

    @Test
    public void asksForCameraAndStorageUntilGranted() {
        ShadowActivity.PermissionsRequest request = shadowOf(first).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertEquals(Arrays.asList(CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE), Arrays.asList(request.requestedPermissions));

        shadowOf(first.getApplication()).grantPermissions(request.requestedPermissions);
        // A second activity is built because the request happens during setup. Once the
        // permissions are granted on the application, the new activity's check passes and it
        // records no request at all.
        First again = Robolectric.buildActivity(First.class).setup().get();
        assertNull(shadowOf(again).getLastRequestedPermission());
    }

    @Test
    public void onlyASecondBackWithinTwoSecondsExits() {
        first.onBackPressed();
        assertFalse(first.isFinishing());
        // 2001 ms puts the second press just past a two-second window, so it counts as a fresh
        // first press. The third press comes with no time passing and finishes the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2001));
        first.onBackPressed();
        assertFalse(first.isFinishing());
        first.onBackPressed();
        assertTrue(first.isFinishing());
    }
}
