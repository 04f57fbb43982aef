package unnamed.shadows;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Stands in for the device's EGL/GL binding together with ShadowEGLImpl and ShadowGLImpl: the
 * Robolectric runner for tests that reach EGL10 or GL10 (PixelBuffer, GLSurfaceView's GL thread).
 * Robolectric loads javax classes outside its sandbox, except GL, so EGLContext would bind an
 * unshadowed EGLImpl and its getGL would clash with the sandbox's GL; this runner loads
 * javax.microedition.khronos inside the sandbox, where the shadows answer.
 */
public class GlTestRunner extends RobolectricTestRunner {

    public GlTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        InstrumentationConfiguration.Builder b = new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method));
        return new InstrumentationConfiguration(b.classNameTranslations, b.interceptedMethods, b.instrumentedPackages,
                b.instrumentedClasses, b.classesToNotAcquire, b.packagesToNotAcquire, b.classesToNotInstrument,
                b.packagesToNotInstrument, b.classesToNotInstrumentRegex) {
            @Override
            public boolean shouldAcquire(String name) {
                return name.startsWith("javax.microedition.khronos.") || super.shouldAcquire(name);
            }
        };
    }
}
