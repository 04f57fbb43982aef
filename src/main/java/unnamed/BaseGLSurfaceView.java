package unnamed;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * A {@link GLSurfaceView} that is its own renderer. It keeps the vertex and texture coordinate
 * buffers, the scale type and the {@link GlFilter} applied to the rendered image, and is extended
 * to add the actual drawing.
 */
public abstract class BaseGLSurfaceView extends GLSurfaceView implements GLSurfaceView.Renderer {

    protected final FloatBuffer vertexBuffer;
    protected final FloatBuffer textureBuffer;
    protected int textureId = -1;
    protected int videoWidth;
    protected int videoHeight;
    protected int surfaceWidth;
    protected int surfaceHeight;

    protected GlFilter filter;
    protected ScaleType scaleType = ScaleType.FIT_XY;

    public BaseGLSurfaceView(Context context) {
        this(context, null);
    }

    public BaseGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Four bytes per float. GL reads from direct buffers in native byte order.
        vertexBuffer = ByteBuffer.allocateDirect(QuadGeometry.VERTEX_COORDS.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        vertexBuffer.put(QuadGeometry.VERTEX_COORDS).position(0);

        textureBuffer = ByteBuffer.allocateDirect(QuadGeometry.TEXTURE_COORDS.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        textureBuffer.put(QuadGeometry.TEXTURE_COORDS).position(0);

        // The client version must be set before setRenderer, and setRenderMode only works after
        // it.
        setEGLContextClientVersion(2);
        setRenderer(this);
        // Frames are drawn only when requestRender is called.
        setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
    }

    /**
     * Flips the value of the passed parameter, in case the parameter "which" does not
     * have the value of 0.0f
     *
     * @param which the parameter which dictates if the function should flip val or not, can be an arbitrary value
     * @param val   the value to flip in case the which parameter does not have the value of 0.0f
     * @return the flipped or unchanged value
     */
    private float flipIfNeeded(float which, float val) {
        // Any nonzero coordinate becomes 1 - val and zero keeps val, so 0/1 texture corners become
        // the crop margins.
        return which != 0.0f ? 1.0f - val : val;
    }

    /**
     * Needs nonzero video and surface sizes. A zero video size divides by zero in float math and
     * yields Infinity or NaN coordinates instead of an exception.
     */
    protected void updateBuffers(int rotation, boolean flipHorizontal, boolean flipVertical) {
        float[] flipTexture = QuadGeometry.getTextureCoords(RotationMatrices.fromDegrees(rotation), flipHorizontal, flipVertical);
        float[] vertCo = QuadGeometry.VERTEX_COORDS;
        float scaledWidth, scaledHeight;

        // The scale that makes the video cover the surface. Surface 1080x1920 with video 1920x1080
        // gives max(0.5625, 1.778) = 1.778, so scaledWidth = 3413 and scaledHeight = 1920.
        float maxRatio = Math.max((float) surfaceWidth / videoWidth,
                (float) surfaceHeight / videoHeight);
        scaledWidth = videoWidth * maxRatio;
        scaledHeight = videoHeight * maxRatio;

        scaledHeight = Math.round(scaledHeight);
        scaledWidth = Math.round(scaledWidth);

        if (scaleType == ScaleType.CENTER_INSIDE) {
            // With the numbers above, scaledHeight/surfaceHeight = 1 and scaledWidth/surfaceWidth ≈ 3.16,
            // so odd-indexed coordinates shrink to about a third.
            vertCo = new float[]{
                    QuadGeometry.VERTEX_COORDS[0] / (scaledHeight / surfaceHeight), QuadGeometry.VERTEX_COORDS[1] / (scaledWidth / surfaceWidth),
                    QuadGeometry.VERTEX_COORDS[2] / (scaledHeight / surfaceHeight), QuadGeometry.VERTEX_COORDS[3] / (scaledWidth / surfaceWidth),
                    QuadGeometry.VERTEX_COORDS[4] / (scaledHeight / surfaceHeight), QuadGeometry.VERTEX_COORDS[5] / (scaledWidth / surfaceWidth),
                    QuadGeometry.VERTEX_COORDS[6] / (scaledHeight / surfaceHeight), QuadGeometry.VERTEX_COORDS[7] / (scaledWidth / surfaceWidth)};
        } else if (scaleType == ScaleType.CENTER_CROP) {
            // With scaledWidth/surfaceWidth ≈ 3.16, verticalMargin ≈ 0.684 and horizontalMargin = 0, so
            // vertical texture coordinates become about 0.342 or 0.658.
            float verticalMargin = 1.0f - (1.0f / (scaledWidth / surfaceWidth)), horizontalMargin = 1.0f - (1.0f / (scaledHeight / surfaceHeight));
            flipTexture = new float[]{
                    flipIfNeeded(flipTexture[0], (horizontalMargin / 2)), flipIfNeeded(flipTexture[1], (verticalMargin / 2)),
                    flipIfNeeded(flipTexture[2], (horizontalMargin / 2)), flipIfNeeded(flipTexture[3], (verticalMargin / 2)),
                    flipIfNeeded(flipTexture[4], (horizontalMargin / 2)), flipIfNeeded(flipTexture[5], (verticalMargin / 2)),
                    flipIfNeeded(flipTexture[6], (horizontalMargin / 2)), flipIfNeeded(flipTexture[7], (verticalMargin / 2))};
        }

        // clear resets position and limit before the rewrite. position(0) makes GL read from the
        // start.
        vertexBuffer.clear();
        vertexBuffer.put(vertCo).position(0);
        textureBuffer.clear();
        textureBuffer.put(flipTexture).position(0);
    }


    public void setFilter(final FilterSpec filterSpec, final Context context) {
        // Runs on the GL thread, because release and setup need the GL context. The old filter is
        // released before the new one is made.
        queueEvent(new Runnable() {

            @Override
            public void run() {
                if (filter != null) {
                    filter.release();
                }
                filter = null;
                filter = FilterFactory.createFilter(filterSpec, context);
                if (filter != null) {
                    filter.setup();
                }
                updateFilterSize();
            }
        });
        // Needed because the render mode only draws on request.
        requestRender();
    }

    public abstract void takePicture(FilterCallback callback);

    /**
     * Does nothing when there is no filter. It is reached from the GL thread through setFilter and
     * onSurfaceChanged.
     */
    public void updateFilterSize() {
        if (filter != null) {
            filter.setFrameSize(surfaceWidth, surfaceHeight);
            filter.setInputSize(videoWidth, videoHeight);
        }
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        surfaceWidth = width;
        surfaceHeight = height;
        updateFilterSize();
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glDisable(GL10.GL_DITHER);
        GLES20.glClearColor(0, 0, 0, 0);
        // With culling on, the quad's triangles must face the front or they are not drawn.
        GLES20.glEnable(GL10.GL_CULL_FACE);
        GLES20.glEnable(GL10.GL_DEPTH_TEST);
    }

    public enum ScaleType {

        /**
         * Fit the image to make its extremes the same as the extremes of the
         * view (but retain its aspect ratio).
         */
        CENTER_INSIDE,
        /**
         * Fit the biggest rectangle possible on the view ( so it is cropped if
         * needed).
         */
        CENTER_CROP,
        /**
         * Fit the image to the entire view space of the view.
         */
        FIT_XY
    }
}
