package unnamed;

import android.graphics.ColorMatrix;
import android.opengl.GLES20;

/**
 * The looks that are colour transforms: a 4x5 colour matrix in android.graphics.ColorMatrix's
 * layout (rows R, G, B, A; offsets in 0..255) applied to every pixel.
 */
public class ColorMatrixFilter extends GlFilter {

    private static final String SHADER = ""
            + "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "uniform mat4 colorMatrix;\n"
            + "uniform vec4 colorOffset;\n"
            + "void main() {\n"
            + "    vec4 color = texture2D(inputImageTexture, textureCoordinate);\n"
            + "    gl_FragColor = clamp(colorMatrix * color + colorOffset, 0.0, 1.0);\n"
            + "}";

    private final float[] matrix = new float[16];
    private final float[] offset = new float[4];
    private int matrixUniform;
    private int offsetUniform;

    public ColorMatrixFilter(float[] colorMatrix) {
        super(VERTEX_SHADER, SHADER);
        for (int row = 0; row < 4; row++) {
            // GL takes the matrix column by column.
            for (int column = 0; column < 4; column++) {
                matrix[column * 4 + row] = colorMatrix[row * 5 + column];
            }
            offset[row] = colorMatrix[row * 5 + 4] / 255.0f;
        }
    }

    /**
     * A look's matrix: saturation (0 is grey, 1 unchanged), then contrast around mid-grey, a gain
     * for each channel and a lift added to all three (0..255).
     */
    protected static float[] look(float saturation, float contrast, float red, float green, float blue, float lift) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(saturation);
        float[] gains = {red, green, blue};
        float[] tone = new float[20];
        for (int i = 0; i < 3; i++) {
            tone[i * 6] = gains[i] * contrast;
            tone[i * 5 + 4] = gains[i] * 128 * (1 - contrast) + lift;
        }
        tone[18] = 1;
        matrix.postConcat(new ColorMatrix(tone));
        return matrix.getArray();
    }

    @Override
    protected void onSetup() {
        matrixUniform = GLES20.glGetUniformLocation(program, "colorMatrix");
        offsetUniform = GLES20.glGetUniformLocation(program, "colorOffset");
    }

    @Override
    protected void onDraw() {
        GLES20.glUniformMatrix4fv(matrixUniform, 1, false, matrix, 0);
        GLES20.glUniform4fv(offsetUniform, 1, offset, 0);
    }
}
