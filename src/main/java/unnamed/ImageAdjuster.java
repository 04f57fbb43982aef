package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrix;

/**
 * Makes an adjusted copy of a bitmap through one ColorMatrix, applied pixel by pixel.
 */
public class ImageAdjuster {

    /**
     * @param hue        degrees to rotate the hue by, or -1 to leave the hue alone
     * @param brightness offset added to each colour channel (-255..255)
     * @param contrast   factor around the middle grey, 1 leaves the contrast unchanged
     * @param saturation factor, 0 gives grey and 1 leaves the colours unchanged
     * @return a new bitmap; the source is not changed
     */
    public static Bitmap adjust(Context context, Bitmap bitmap, int hue, int brightness, float contrast, float saturation) {
        ColorMatrix matrix = new ColorMatrix();
        if (hue != -1) {
            // Rotation about the grey axis, keeping the luminance (weights .213, .715, .072).
            float cos = (float) Math.cos(Math.toRadians(hue));
            float sin = (float) Math.sin(Math.toRadians(hue));
            float r = 0.213f, g = 0.715f, b = 0.072f;
            matrix.set(new float[]{
                    r + cos * (1 - r) - sin * r, g - cos * g - sin * g, b - cos * b + sin * (1 - b), 0, 0,
                    r - cos * r + sin * 0.143f, g + cos * (1 - g) + sin * 0.140f, b - cos * b - sin * 0.283f, 0, 0,
                    r - cos * r - sin * (1 - r), g - cos * g + sin * g, b + cos * (1 - b) + sin * b, 0, 0,
                    0, 0, 0, 1, 0});
        }
        ColorMatrix step = new ColorMatrix();
        step.setSaturation(saturation);
        matrix.postConcat(step);
        float shift = 128 * (1 - contrast) + brightness;
        step.set(new float[]{
                contrast, 0, 0, 0, shift,
                0, contrast, 0, 0, shift,
                0, 0, contrast, 0, shift,
                0, 0, 0, 1, 0});
        matrix.postConcat(step);

        float[] m = matrix.getArray();
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            float r = Color.red(p), g = Color.green(p), b = Color.blue(p), a = Color.alpha(p);
            pixels[i] = Color.argb(channel(m, 15, r, g, b, a), channel(m, 0, r, g, b, a),
                    channel(m, 5, r, g, b, a), channel(m, 10, r, g, b, a));
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * One output channel: the matrix row starting at index row applied to the pixel, kept in 0..255.
     */
    private static int channel(float[] m, int row, float r, float g, float b, float a) {
        float value = m[row] * r + m[row + 1] * g + m[row + 2] * b + m[row + 3] * a + m[row + 4];
        return Math.max(0, Math.min(255, Math.round(value)));
    }
}
