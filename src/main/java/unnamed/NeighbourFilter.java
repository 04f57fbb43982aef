package unnamed;

import android.opengl.GLES20;

/**
 * Looks that read each pixel's 3x3 neighbourhood. Their shaders start with HEADER, which gives
 * at(dx, dy) (the colour that many pixels away) and edge() (the Sobel edge strength, 0..1).
 */
public class NeighbourFilter extends GlFilter {

    protected static final String HEADER = ""
            + "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "uniform vec2 texelSize;\n"
            + "vec3 at(float dx, float dy) {\n"
            + "    return texture2D(inputImageTexture, textureCoordinate + texelSize * vec2(dx, dy)).rgb;\n"
            + "}\n"
            + "float lum(float dx, float dy) {\n"
            + "    return dot(at(dx, dy), vec3(0.299, 0.587, 0.114));\n"
            + "}\n"
            + "float edge() {\n"
            + "    float gx = lum(1.0, -1.0) + 2.0 * lum(1.0, 0.0) + lum(1.0, 1.0)\n"
            + "            - lum(-1.0, -1.0) - 2.0 * lum(-1.0, 0.0) - lum(-1.0, 1.0);\n"
            + "    float gy = lum(-1.0, 1.0) + 2.0 * lum(0.0, 1.0) + lum(1.0, 1.0)\n"
            + "            - lum(-1.0, -1.0) - 2.0 * lum(0.0, -1.0) - lum(1.0, -1.0);\n"
            + "    return clamp(length(vec2(gx, gy)), 0.0, 1.0);\n"
            + "}\n";

    private int texelSizeUniform;

    public NeighbourFilter(String fragmentShader) {
        super(VERTEX_SHADER, fragmentShader);
    }

    @Override
    protected void onSetup() {
        texelSizeUniform = GLES20.glGetUniformLocation(program, "texelSize");
    }

    /** One texel of the input; the frame's size stands in until the input size is known. */
    @Override
    protected void onDraw() {
        int width = inputWidth > 0 ? inputWidth : frameWidth;
        int height = inputHeight > 0 ? inputHeight : frameHeight;
        GLES20.glUniform2f(texelSizeUniform, 1.0f / Math.max(width, 1), 1.0f / Math.max(height, 1));
    }
}
