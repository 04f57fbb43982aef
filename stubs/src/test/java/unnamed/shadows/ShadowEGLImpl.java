/*
 * Hands out handles that no driver checks: unlike real EGL, make-current, swap and destroy calls
 * succeed for any handle, and eglGetError always reports EGL_SUCCESS.
 */
package unnamed.shadows;

import com.google.android.gles_jni.EGLConfigImpl;
import com.google.android.gles_jni.EGLSurfaceImpl;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.concurrent.atomic.AtomicLong;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * Stands in for the device's EGL driver (com.google.android.gles_jni.EGLImpl, whose natives do not
 * exist on the JVM). It has one display and hands out contexts and window or pbuffer surfaces as
 * plain handles; nothing is drawn. The configs are ES 2 ones: RGBA8888 (what PixelBuffer asks for)
 * and, for GLSurfaceView's default chooser, which wants RGB888 with a 16-bit depth buffer exactly,
 * RGB888 with depth. EGLContext reaches it in tests run by GlTestRunner.
 */
@Implements(className = "com.google.android.gles_jni.EGLImpl", isInAndroidSdk = false)
public class ShadowEGLImpl {

    private static final int[] ATTRIBUTES = {EGL10.EGL_RED_SIZE, EGL10.EGL_GREEN_SIZE,
            EGL10.EGL_BLUE_SIZE, EGL10.EGL_ALPHA_SIZE, EGL10.EGL_DEPTH_SIZE, EGL10.EGL_STENCIL_SIZE,
            EGL10.EGL_RENDERABLE_TYPE};
    private static final int[][] CONFIGS = {{8, 8, 8, 8, 0, 0, 4}, {8, 8, 8, 0, 16, 0, 4}};

    private static final AtomicLong handles = new AtomicLong(1);

    @Implementation
    protected static void _nativeClassInit() {
    }

    @Implementation
    protected long _eglGetDisplay(Object nativeDisplay) {
        return 1;
    }

    @Implementation
    protected boolean eglInitialize(EGLDisplay display, int[] version) {
        if (version != null) {
            version[0] = 1;
            version[1] = 4;
        }
        return true;
    }

    /** Sizes in the spec are minimums and the renderable type is a bit mask, as in EGL. */
    @Implementation
    protected boolean eglChooseConfig(EGLDisplay display, int[] spec, EGLConfig[] configs, int size, int[] count) {
        int found = 0;
        for (int i = 0; i < CONFIGS.length; i++) {
            // Matching configs come back in table order, not sorted by EGL's rules.
            if (matches(CONFIGS[i], spec) && (configs == null || found < size)) {
                if (configs != null) {
                    configs[found] = ReflectionHelpers.callConstructor(EGLConfigImpl.class, ClassParameter.from(long.class, (long) i + 1));
                }
                found++;
            }
        }
        count[0] = found;
        return true;
    }

    private static boolean matches(int[] config, int[] spec) {
        for (int i = 0; i + 1 < spec.length && spec[i] != EGL10.EGL_NONE; i += 2) {
            int value = value(config, spec[i]);
            if (spec[i] == EGL10.EGL_RENDERABLE_TYPE ? (value & spec[i + 1]) != spec[i + 1] : value < spec[i + 1]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Any attribute outside ATTRIBUTES reads as 0, both when matching a spec and in
     * eglGetConfigAttrib, which never fails.
     */
    private static int value(int[] config, int attribute) {
        for (int i = 0; i < ATTRIBUTES.length; i++) {
            if (ATTRIBUTES[i] == attribute) {
                return config[i];
            }
        }
        return 0;
    }

    @Implementation
    protected boolean eglGetConfigAttrib(EGLDisplay display, EGLConfig config, int attribute, int[] value) {
        long id = ReflectionHelpers.callInstanceMethod(config, "get");
        value[0] = value(CONFIGS[(int) id - 1], attribute);
        return true;
    }

    @Implementation
    protected long _eglCreateContext(EGLDisplay display, EGLConfig config, EGLContext shareContext, int[] attributes) {
        return handles.getAndIncrement();
    }

    @Implementation
    protected long _eglCreatePbufferSurface(EGLDisplay display, EGLConfig config, int[] attributes) {
        return handles.getAndIncrement();
    }

    @Implementation
    protected EGLSurface eglCreateWindowSurface(EGLDisplay display, EGLConfig config, Object window, int[] attributes) {
        return new EGLSurfaceImpl(handles.getAndIncrement());
    }

    @Implementation
    protected boolean eglMakeCurrent(EGLDisplay display, EGLSurface draw, EGLSurface read, EGLContext context) {
        return true;
    }

    @Implementation
    protected boolean eglSwapBuffers(EGLDisplay display, EGLSurface surface) {
        return true;
    }

    @Implementation
    protected boolean eglDestroySurface(EGLDisplay display, EGLSurface surface) {
        return true;
    }

    @Implementation
    protected boolean eglDestroyContext(EGLDisplay display, EGLContext context) {
        return true;
    }

    @Implementation
    protected boolean eglTerminate(EGLDisplay display) {
        return true;
    }

    @Implementation
    protected int eglGetError() {
        return EGL10.EGL_SUCCESS;
    }
}
