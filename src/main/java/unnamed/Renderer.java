package unnamed;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import java.nio.FloatBuffer;

/**
 * Draws the camera's external (OES) texture with the SurfaceTexture's transform matrix: straight
 * onto the surface, or into an offscreen framebuffer texture of the video's size that a filter then
 * reads. The input size is the video size and the frame size the surface size. Runs on the GL thread.
 */
public class Renderer extends GlFilter {

    private static final String VERTEX_SHADER = ""
            + "attribute vec4 position;\n"
            + "attribute vec4 inputTextureCoordinate;\n"
            + "uniform mat4 textureTransform;\n"
            + "varying vec2 textureCoordinate;\n"
            + "void main() {\n"
            + "    gl_Position = position;\n"
            + "    textureCoordinate = (textureTransform * inputTextureCoordinate).xy;\n"
            + "}";

    private static final String FRAGMENT_SHADER = ""
            + "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform samplerExternalOES inputImageTexture;\n"
            + "void main() {\n"
            + "    gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n"
            + "}";

    /** The whole quad, and coordinates that copy the camera texture as it is (its t = 0 at the bottom). */
    private final FloatBuffer cube = FilterPipeline.buffer(QuadGeometry.VERTEX_COORDS);
    private final FloatBuffer copyCoords = FilterPipeline.buffer(
            QuadGeometry.getTextureCoords(RotationMatrices.NORMAL, false, true));

    private float[] transformMatrix = new float[16];
    private int transformUniform;
    private int frameBuffer;
    private int frameTexture;

    public Renderer() {
        super(VERTEX_SHADER, FRAGMENT_SHADER);
        textureTarget = GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
    }

    /** Builds the program in the current context. */
    public void init() {
        setup();
    }

    @Override
    protected void onSetup() {
        transformUniform = GLES20.glGetUniformLocation(program, "textureTransform");
    }

    @Override
    protected void onDraw() {
        GLES20.glUniformMatrix4fv(transformUniform, 1, false, transformMatrix, 0);
    }

    public void setTransformMatrix(float[] matrix) {
        transformMatrix = matrix;
    }

    /** A new video size also resizes the filter's framebuffer, when there is one. */
    public void setVideoSize(int width, int height) {
        setInputSize(width, height);
        if (frameBuffer != 0) {
            setFilterSize(width, height);
        }
    }

    public void setSurfaceSize(int width, int height) {
        setFrameSize(width, height);
    }

    /** Makes the framebuffer the camera frame is drawn into for a filter, width x height. */
    public void setFilterSize(int width, int height) {
        resetFilter();
        int[] id = new int[1];
        GLES20.glGenTextures(1, id, 0);
        frameTexture = id[0];
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, frameTexture);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0,
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        setLinearClamped(GLES20.GL_TEXTURE_2D);
        GLES20.glGenFramebuffers(1, id, 0);
        frameBuffer = id[0];
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D, frameTexture, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    /** Drops the filter's framebuffer, when no filter is set. */
    public void resetFilter() {
        if (frameBuffer != 0) {
            GLES20.glDeleteFramebuffers(1, new int[]{frameBuffer}, 0);
            GLES20.glDeleteTextures(1, new int[]{frameTexture}, 0);
            frameBuffer = 0;
            frameTexture = 0;
        }
    }

    @Override
    public void release() {
        resetFilter();
        super.release();
    }

    /** Draws the camera texture into the filter's framebuffer, at the video size, and returns its texture. */
    public int renderFilter(int texture) {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer);
        GLES20.glViewport(0, 0, inputWidth, inputHeight);
        draw(texture, cube, copyCoords);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glViewport(0, 0, frameWidth, frameHeight);
        return frameTexture;
    }
}
