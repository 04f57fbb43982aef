/*
 * Checks ImageAdjuster.adjust pixel by pixel on a single-colour 2 x 2 bitmap. Brightness must add
 * an offset clamped at 0, and contrast must scale each channel around 128. Saturation 0 must give
 * equal channels, and saturation above 1 must widen the gap between them. The helper also checks
 * that the source bitmap keeps its colour.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageAdjusterTest {

    private static int adjusted(int color, int brightness, float contrast, float saturation) {
        Bitmap source = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        source.eraseColor(color);
        Bitmap result = ImageAdjuster.adjust(RuntimeEnvironment.getApplication(), source, -1, brightness, contrast, saturation);
        // adjust must leave its input bitmap's pixels as they were.
        assertEquals(color, source.getPixel(0, 0));
        return result.getPixel(1, 1);
    }

    @Test
    public void brightnessIsAnOffset() {
        // Adding 40 gives 140, 60, 40. Subtracting 40 gives 60, -20 and -40, and the last two
        // clamp to 0.
        assertEquals(Color.rgb(140, 60, 40), adjusted(Color.rgb(100, 20, 0), 40, 1f, 1f));
        assertEquals(Color.rgb(60, 0, 0), adjusted(Color.rgb(100, 20, 0), -40, 1f, 1f));
    }

    @Test
    public void contrastScalesAroundMiddleGrey() {
        // Factor 2 gives 128 + 2 × (178 − 128) = 228, 128 + 2 × (78 − 128) = 28, and 128 stays
        // 128. Factor 0 flattens every channel to 128.
        assertEquals(Color.rgb(228, 28, 128), adjusted(Color.rgb(178, 78, 128), 0, 2f, 1f));
        assertEquals(Color.rgb(128, 128, 128), adjusted(Color.rgb(178, 78, 128), 0, 0f, 1f));
    }

    @Test
    public void saturationZeroGivesGrey() {
        int grey = adjusted(Color.rgb(200, 40, 40), 0, 1f, 0f);
        assertEquals(Color.red(grey), Color.green(grey));
        assertEquals(Color.green(grey), Color.blue(grey));
        // Red leads green by 50 in the input, so saturation 2 must push that gap past 50.
        int vivid = adjusted(Color.rgb(150, 100, 100), 0, 1f, 2f);
        assertTrue(Color.red(vivid) - Color.green(vivid) > 50);
    }
}
