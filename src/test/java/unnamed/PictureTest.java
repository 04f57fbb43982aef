/*
 * Pixel-level checks, using Robolectric's native graphics, of PictureRotator.rotate and
 * BitmapBlender.blend. Tiny bitmaps are used whose colours show where each half or corner ends up.
 * rotate must return the same bitmap for -1 on the back camera, turn against the view rotation,
 * and mirror when the front flag is set. blend must keep the picture's size and keep its pixels
 * wherever the layer is transparent.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureTest {

    /**
     * 4 x 2, red on the left half and blue on the right.
     */
    private static Bitmap halves() {
        Bitmap b = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.RED);
        for (int y = 0; y < 2; y++) {
            b.setPixel(2, y, Color.BLUE);
            b.setPixel(3, y, Color.BLUE);
        }
        return b;
    }

    @Test
    public void rotatesBackByTheViewRotationAndMirrorsTheFrontCamera() {
        Bitmap picture = halves();
        // With -1 and the back camera, the same instance must come back, not a copy.
        assertSame(picture, PictureRotator.rotate(picture, false, -1));

        // Views turned 90 degrees clockwise: the picture turns 90 degrees anticlockwise.
        Bitmap back = PictureRotator.rotate(picture, false, 90);
        // Width and height swap: 4 x 2 becomes 2 x 4.
        assertEquals(2, back.getWidth());
        assertEquals(4, back.getHeight());
        // Turning anticlockwise brings the blue right half to the top and the red left half to the
        // bottom.
        assertEquals(Color.BLUE, back.getPixel(0, 0));
        assertEquals(Color.RED, back.getPixel(1, 3));

        // The front camera result is mirrored as well, which swaps top and bottom: red on top,
        // blue at the bottom.
        Bitmap front = PictureRotator.rotate(picture, true, 90);
        assertEquals(4, front.getHeight());
        assertEquals(Color.RED, front.getPixel(0, 0));
        assertEquals(Color.BLUE, front.getPixel(1, 3));

        // Mirroring alone moves the blue right half to the left.
        Bitmap mirrored = PictureRotator.rotate(picture, true, -1);
        assertEquals(Color.BLUE, mirrored.getPixel(0, 0));
    }

    @Test
    public void blendKeepsThePictureWhereTheLayerIsClear() {
        Bitmap picture = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        Bitmap layer = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        // Every other layer pixel keeps the zero (transparent) value a new ARGB_8888 bitmap starts
        // with.
        layer.setPixel(0, 0, Color.BLUE);

        Bitmap result = BitmapBlender.blend(picture, layer);
        // The result has the picture's 4 x 4 size, not the layer's 2 x 2.
        assertEquals(4, result.getWidth());
        assertEquals(Color.BLUE, result.getPixel(0, 0));
        assertEquals(Color.RED, result.getPixel(3, 3));
        assertEquals(Color.RED, result.getPixel(3, 0));
    }
}
