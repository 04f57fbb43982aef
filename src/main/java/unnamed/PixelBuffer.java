/*
 * Renders off screen into a fixed-size EGL pbuffer with an OpenGL ES 2 context and turns the frame
 * into a Bitmap. The constructor makes the context current on the calling thread and records that
 * thread's name. setRenderer and getBitmap do their work only on a thread of that name. Call order
 * is constructor, setRenderer, any number of getBitmap calls, then release, which needs a renderer
 * and leaves the instance unusable.
 */
package unnamed;

import android.graphics.Bitmap;
import android.opengl.EGL14;
import android.opengl.GLSurfaceView;
import android.util.Log;

import java.nio.IntBuffer;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

public class PixelBuffer {
	int width, height;
	Bitmap mBitmap;
	GL10 gl;
	GLSurfaceView.Renderer renderer;
	EGL10 egl;
	EGLContext eglContext;
	EGLDisplay eglDisplay;
	EGLConfig eglConfig;
	EGLSurface eglSurface;
	EGLConfig[] configs;
	String threadName;

	public PixelBuffer(int width, int height) {

		this.width = width;
		this.height = height;

		egl = (EGL10) EGLContext.getEGL();
		eglDisplay = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);

		int[] version = new int[2];


		// Requests an OpenGL ES 2 context, matching the ES2 renderable bit asked of the config.
		int[] contextAttribs = { EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL10.EGL_NONE };

		egl.eglInitialize(eglDisplay, version);

		eglConfig = chooseEglConfig();

		eglContext = egl.eglCreateContext(eglDisplay, eglConfig, EGL10.EGL_NO_CONTEXT, contextAttribs);

		int[] surfaceAttribs = {
				EGL10.EGL_WIDTH, this.width,
				EGL10.EGL_HEIGHT, this.height,
				EGL10.EGL_NONE
		};
		eglSurface = egl.eglCreatePbufferSurface(eglDisplay, eglConfig, surfaceAttribs);
		egl.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext);

		gl = (GL10) eglContext.getGL();

		threadName = Thread.currentThread().getName();

	}

	private EGLConfig chooseEglConfig() {
		int[] configsCount = new int[1];
		// The config is RGBA8888 with no depth or stencil buffer.
		int[] configSpec = new int[]{
				EGL10.EGL_DEPTH_SIZE, 0,
				EGL10.EGL_STENCIL_SIZE, 0,
				EGL10.EGL_RED_SIZE, 8,
				EGL10.EGL_GREEN_SIZE, 8,
				EGL10.EGL_BLUE_SIZE, 8,
				EGL10.EGL_ALPHA_SIZE, 8,
				EGL10.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
				EGL10.EGL_NONE
		};

		// The first call passes no array and only counts matching configs; the second fills an
		// array of that size, and the first entry is used.
		egl.eglChooseConfig(eglDisplay, configSpec, null, 0, configsCount);

		int configsNumber = configsCount[0];
		configs = new EGLConfig[configsNumber];
		egl.eglChooseConfig(eglDisplay, configSpec, configs, configsNumber, configsCount);

		return configs[0];
	}

	private void readPixels() {
		int bitmapSource[] = new int[width * height];
		IntBuffer intBuffer = IntBuffer.allocate(width * height);

		// GL returns rows starting at the bottom, so row i of the bitmap takes GL row height - 1 -
		// i; with height 4, bitmap row 0 comes from GL row 3.
		gl.glReadPixels(0, 0, width, height, GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, intBuffer);
		int[] array = intBuffer.array();

		// Flip the upside-down GL image to a right-side-up bitmap
		for (int i = 0; i < height; i++) {
			for (int j = 0; j < width; j++) {
				bitmapSource[i * width + j] = array[(height - i - 1) * width + j];
			}
		}

		mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		// Bytes are copied unchanged, so GL's RGBA byte order goes directly into the ARGB_8888
		// buffer.
		mBitmap.copyPixelsFromBuffer(IntBuffer.wrap(bitmapSource));
	}

	public Bitmap getBitmap() {
		Bitmap bitmap = null;

		// Returns null, after logging, when no renderer is set or the caller's thread name differs
		// from the creating thread's.
		if (renderer == null) {
			Log.e("PixelBuffer", "getBitmap: Renderer was not set.");
		} else if (Thread.currentThread().getName().equals(threadName)) {
			// Two frames are drawn and the pixels are read after the second.
			renderer.onDrawFrame(gl);
			renderer.onDrawFrame(gl);
			readPixels();
			bitmap = mBitmap;
		} else {
			Log.e("PixelBuffer", "getBitmap: This thread does not own the OpenGL context.");
		}

		return bitmap;
	}

	public void release() {
		renderer.onDrawFrame(gl);
		renderer.onDrawFrame(gl);
		// Unbinds the context before destroying surface and context, then terminates the display.
		egl.eglMakeCurrent(eglDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
		egl.eglDestroySurface(eglDisplay, eglSurface);
		egl.eglDestroyContext(eglDisplay, eglContext);
		egl.eglTerminate(eglDisplay);
	}

	public void setRenderer(GLSurfaceView.Renderer renderer) {
		this.renderer = renderer;
		// The surface callbacks run only on the creating thread; elsewhere the renderer is stored
		// but never told about the surface.
		if (Thread.currentThread().getName().equals(threadName)) {
			this.renderer.onSurfaceCreated(gl, eglConfig);
			this.renderer.onSurfaceChanged(gl, width, height);
		} else {
			Log.e("PixelBuffer", "setRenderer: This thread does not own the OpenGL context.");
		}
	}
}
