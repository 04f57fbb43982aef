/*
 * Process-wide mutable statics shared between screens: the active camera view, an application
 * Context, capture sizes of 640x480, and a storage path resolved once at class load.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

public class AppConfig {

    public static BaseGLSurfaceView cameraView;
    public static Context appContext;
    public static int maxCount = 5;

    public static String videoFileName = "MagicCamera_test.mp4";
    public static String storagePath = Environment.getExternalStorageDirectory().getPath();
    public static int videoWidth =640;
    public static int videoHeight =480;
    public static int cameraWidth = 640;
    public static int cameraHeight = 480;

}
