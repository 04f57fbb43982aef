package com.candycamera.selfie.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AmniXSkinSmoothTest {

    /** A grey 20x20 picture with one bright speck in the middle; runs the calls as the editor does. */
    private static Bitmap process(int strength, int level) {
        Bitmap picture = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(100, 100, 100));
        picture.setPixel(10, 10, Color.rgb(250, 250, 250));
        AmniXSkinSmooth smoother = AmniXSkinSmooth.getInstance();
        smoother.setImage(picture, false);
        smoother.init();
        smoother.beautify(strength, level);
        Bitmap result = smoother.getResult();
        smoother.release();
        assertEquals(Color.rgb(250, 250, 250), picture.getPixel(10, 10));
        return result;
    }

    @Test
    public void smoothingPullsASpeckTowardItsNeighbours() {
        Bitmap half = process(250, 0);
        Bitmap full = process(500, 0);
        int speck = Color.red(half.getPixel(10, 10));
        assertTrue(speck < 250 && speck > Color.red(full.getPixel(10, 10)));
        assertTrue(Color.red(full.getPixel(9, 10)) > 100);
        assertEquals(Color.rgb(100, 100, 100), full.getPixel(2, 2));
    }

    @Test
    public void whiteningLightensByLevel() {
        int low = Color.red(process(0, 1).getPixel(2, 2));
        int high = Color.red(process(0, 4).getPixel(2, 2));
        assertTrue(100 < low && low < high);
        assertEquals(Color.rgb(100, 100, 100), process(0, 0).getPixel(2, 2));
    }
}
