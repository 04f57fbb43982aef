package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Runs bitmaps through one GlFilter off-screen, on the calling thread: each process call draws into
 * its own PixelBuffer of the bitmap's size and reads the result back.
 */
public class FilterPipeline {

    private GlFilter filter;
    private FloatBuffer cube;
    private FloatBuffer textureCoords;

    public FilterPipeline(Context context) {
    }

    public void setFilter(GlFilter filter, Context context) {
        this.filter = filter;
    }

    /** Fills the quad's corners and upright texture coordinates; process needs it first. */
    public void prepare() {
        cube = buffer(QuadGeometry.VERTEX_COORDS);
        textureCoords = buffer(QuadGeometry.TEXTURE_COORDS);
    }

    static FloatBuffer buffer(float[] values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }

    public Bitmap process(final Bitmap bitmap) {
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();
        PixelBuffer pixelBuffer = new PixelBuffer(width, height);
        pixelBuffer.setRenderer(new GLSurfaceView.Renderer() {
            private int texture;

            @Override
            public void onSurfaceCreated(GL10 gl, EGLConfig config) {
                filter.setup();
                texture = GlFilter.loadTexture(bitmap);
            }

            @Override
            public void onSurfaceChanged(GL10 gl, int w, int h) {
                GLES20.glViewport(0, 0, w, h);
                filter.setFrameSize(w, h);
                filter.setInputSize(width, height);
            }

            @Override
            public void onDrawFrame(GL10 gl) {
                GLES20.glClearColor(0, 0, 0, 0);
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                filter.draw(texture, cube, textureCoords);
            }
        });
        Bitmap result = pixelBuffer.getBitmap();
        // Tearing down the context frees the filter's program and the texture with it.
        pixelBuffer.release();
        return result;
    }
}
