/*
 * Drives CameraController end to end on GlTestRunner. The exposure level is set before any camera
 * exists. The GL surface callbacks are then run by hand so the view's GL thread opens the camera.
 * A picture taken from the JPEG named by the camera.picture system property must then come back
 * through the FilterCallback at that JPEG's size. Both waits poll with a ten-second deadline
 * instead of blocking.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Looper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import dev.bridavia.appview.MHCameraView;
import unnamed.shadows.GlTestRunner;

@RunWith(GlTestRunner.class)
public class CameraControllerTest {

    /**
     * TemporaryFolder creates and deletes the JPEG file around each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void levelSetBeforeTheCameraOpensReachesItAndTheShotArrivesFiltered() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MHCameraView view = new MHCameraView(activity);
        activity.setContentView(view);
        CameraController controller = new CameraController.Builder().build(view);
        controller.setLevel(7);

        // The GL host's part: the window's surface appears and gets its size, and the view's GL
        // thread opens the camera.
        view.surfaceCreated(view.getHolder());
        view.surfaceChanged(view.getHolder(), PixelFormat.RGBA_8888, 480, 640);
        long end = System.currentTimeMillis() + 10000;
        // CameraHelper.getCamera is static, so the loop polls until the GL thread has opened the
        // camera or ten seconds pass. On a timeout, the later getParameters call is where the test
        // fails.
        while (CameraHelper.getCamera() == null && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }

        File jpeg = folder.newFile("shot.jpg");
        // A blank 64 x 48 image is enough, since only the delivered size is checked.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        // Cleared in the finally block so later tests in the same JVM don't pick up this path.
        System.setProperty("camera.picture", jpeg.getPath());
        // A one-element array lets the anonymous callback store its bitmap where the test can read
        // it.
        final Bitmap[] shot = new Bitmap[1];
        try {
            controller.takePicture(new FilterCallback() {
                @Override
                public void onBitmapReady(Bitmap b) {
                    shot[0] = b;
                }
            });
            // Exposure -6..6 in 10 levels: level 7 is 2.
            assertEquals(2, CameraHelper.getCamera().getParameters().getExposureCompensation());
            end = System.currentTimeMillis() + 10000;
            while (shot[0] == null && System.currentTimeMillis() < end) {
                // Idling runs whatever has been posted to the main looper between polls, and the
                // sleep gives the GL thread time to work.
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        } finally {
            System.clearProperty("camera.picture");
            // Released in finally so the camera and GL work are freed even when an assertion above
            // fails.
            controller.release();
        }
        assertNotNull(shot[0]);
        assertEquals(64, shot[0].getWidth());
        assertEquals(48, shot[0].getHeight());
    }
}
