package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/**
 * A look given by Photoshop curves (.acv): a lookup row of 256 colours holds each channel's curve.
 */
public class LutFilter extends LookupTextureFilter {

    private static final String SHADER = ""
            + "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "uniform sampler2D lookupTexture;\n"
            + "float curve(float value) {\n"
            + "    return (value * 255.0 + 0.5) / 256.0;\n"
            + "}\n"
            + "void main() {\n"
            + "    vec4 color = texture2D(inputImageTexture, textureCoordinate);\n"
            + "    gl_FragColor = vec4(texture2D(lookupTexture, vec2(curve(color.r), 0.5)).r,\n"
            + "            texture2D(lookupTexture, vec2(curve(color.g), 0.5)).g,\n"
            + "            texture2D(lookupTexture, vec2(curve(color.b), 0.5)).b, color.a);\n"
            + "}";

    public LutFilter() {
        super(SHADER);
    }

    /** Reads a .acv file and closes the stream. */
    public void loadLut(InputStream in) {
        try {
            int[][] curves = readCurves(in);
            int[] row = new int[256];
            for (int i = 0; i < 256; i++) {
                row[i] = Color.rgb(curves[0][i], curves[1][i], curves[2][i]);
            }
            setLookup(Bitmap.createBitmap(row, 256, 1, Bitmap.Config.ARGB_8888));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * The red, green and blue output for each input 0..255. An .acv file is big-endian shorts: a
     * version, the number of curves, then per curve its point count and (output, input) pairs. The
     * first curve is the composite one, then red, green and blue; a channel's own curve is applied
     * after the composite curve. Curves the file lacks leave their channel as it is.
     */
    static int[][] readCurves(InputStream in) throws IOException {
        DataInputStream data = new DataInputStream(in);
        data.readShort();
        int count = data.readShort();
        int[][] tables = new int[4][];
        for (int c = 0; c < count; c++) {
            int points = data.readShort();
            int[] inputs = new int[points];
            int[] outputs = new int[points];
            for (int p = 0; p < points; p++) {
                outputs[p] = data.readShort();
                inputs[p] = data.readShort();
            }
            if (c < 4) {
                tables[c] = spline(inputs, outputs);
            }
        }
        int[][] result = new int[3][256];
        for (int channel = 0; channel < 3; channel++) {
            for (int i = 0; i < 256; i++) {
                int value = tables[0] == null ? i : tables[0][i];
                result[channel][i] = tables[channel + 1] == null ? value : tables[channel + 1][value];
            }
        }
        return result;
    }

    /**
     * The natural cubic spline through the points (inputs rising), as Photoshop draws curves;
     * flat beyond the first and last point, clamped to 0..255.
     */
    private static int[] spline(int[] x, int[] y) {
        int n = x.length;
        double[] second = new double[n];
        if (n > 2) {
            // Tridiagonal system for the second derivatives, zero at both ends.
            double[] diagonal = new double[n];
            double[] right = new double[n];
            for (int i = 1; i < n - 1; i++) {
                double before = x[i] - x[i - 1];
                double after = x[i + 1] - x[i];
                diagonal[i] = 2 * (before + after);
                right[i] = 6 * ((y[i + 1] - y[i]) / after - (y[i] - y[i - 1]) / before);
                if (i > 1) {
                    double factor = before / diagonal[i - 1];
                    diagonal[i] -= factor * before;
                    right[i] -= factor * right[i - 1];
                }
            }
            for (int i = n - 2; i >= 1; i--) {
                second[i] = (right[i] - (x[i + 1] - x[i]) * second[i + 1]) / diagonal[i];
            }
        }
        int[] table = new int[256];
        int k = 0;
        for (int v = 0; v < 256; v++) {
            double value;
            if (v <= x[0]) {
                value = y[0];
            } else if (v >= x[n - 1]) {
                value = y[n - 1];
            } else {
                while (x[k + 1] < v) {
                    k++;
                }
                double h = x[k + 1] - x[k];
                double a = (x[k + 1] - v) / h;
                double b = (v - x[k]) / h;
                value = a * y[k] + b * y[k + 1]
                        + ((a * a * a - a) * second[k] + (b * b * b - b) * second[k + 1]) * h * h / 6;
            }
            table[v] = (int) Math.max(0, Math.min(255, Math.round(value)));
        }
        return table;
    }
}
