package unnamed.shadows;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.nio.Buffer;

/**
 * Stands in for the device's GL ES 1 binding (com.google.android.gles_jni.GLImpl, the GL10 that
 * EGL contexts hand out), whose natives do not exist on the JVM. Nothing is rendered, so
 * glReadPixels leaves the buffer as it is (transparent); the other calls do nothing.
 */
@Implements(className = "com.google.android.gles_jni.GLImpl", isInAndroidSdk = false)
public class ShadowGLImpl {

    @Implementation
    protected static void _nativeClassInit() {
    }

    @Implementation
    protected void glReadPixels(int x, int y, int width, int height, int format, int type, Buffer pixels) {
    }
}
