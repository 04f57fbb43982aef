/*
 * Tests GL filter pieces off-device under GlTestRunner. It covers LutFilter.readCurves turning
 * .acv curve bytes into 256-entry lookup tables indexed by channel and input, and QuadGeometry
 * texture coordinates for a rotation and flip. It also covers FilterFactory falling back to plain
 * GlFilter, and FilterPipeline and ImageEditor keeping the picture's size. The acv helper writes
 * the big-endian shorts readCurves parses.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import unnamed.shadows.GlTestRunner;

@RunWith(GlTestRunner.class)
public class GlFiltersTest {

    /** An .acv: version, curve count, then per curve its points as (output, input). */
    private static byte[] acv(int[][] curves) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeShort(4);
        out.writeShort(curves.length);
        for (int[] curve : curves) {
            // The point count is half the number of values, since the array holds pairs.
            out.writeShort(curve.length / 2);
            for (int i = 0; i < curve.length; i += 2) {
                // Pairs are given in the array as input, output, but each is written output first.
                out.writeShort(curve[i + 1]);
                out.writeShort(curve[i]);
            }
        }
        return bytes.toByteArray();
    }

    @Test
    public void curvesPassThroughTheirPointsAfterTheCompositeCurve() throws IOException {
        // Points as input, output: composite straight, red bent through (64, 70) and (128, 160).
        int[][] curves = LutFilter.readCurves(new ByteArrayInputStream(acv(new int[][]{
                {0, 0, 255, 255},
                {0, 0, 64, 70, 128, 160, 255, 255},
                {0, 0, 255, 255}})));
        // curves[0] is red. With a straight composite curve, red's own points show through
        // unchanged: 64 goes to 70 and 128 to 160.
        assertEquals(70, curves[0][64]);
        assertEquals(160, curves[0][128]);
        assertEquals(255, curves[0][255]);
        // curves[1] is green, whose curve in this file is straight.
        assertEquals(100, curves[1][100]);
        // Blue has no curve in the file and stays as it is.
        assertEquals(100, curves[2][100]);

        // The composite lifts black to 10, then red's own curve takes 10 to 40.
        curves = LutFilter.readCurves(new ByteArrayInputStream(acv(new int[][]{
                {0, 10, 255, 255},
                {0, 0, 10, 40, 255, 255}})));
        // Red passes through the composite and then its own curve, so 0 goes to 10 and then to 40.
        // Green has no curve of its own here, so it keeps the composite's 10.
        assertEquals(40, curves[0][0]);
        assertEquals(10, curves[1][0]);
    }

    @Test
    public void textureCoordsTurnThenFlip() {
        // ROTATION_90 with the first flag set must give exactly these four (x, y) corner pairs.
        assertArrayEquals(new float[]{0, 1, 0, 0, 1, 1, 1, 0},
                QuadGeometry.getTextureCoords(RotationMatrices.ROTATION_90, true, false), 0);
        // NORMAL with no flips must give coordinates equal to TEXTURE_COORDS.
        assertArrayEquals(QuadGeometry.TEXTURE_COORDS,
                QuadGeometry.getTextureCoords(RotationMatrices.NORMAL, false, false), 0);
    }

    @Test
    public void nullAndUnhandledSpecsGiveTheIdentityFilter() {
        // assertSame on the class requires exactly GlFilter, not a subclass of it.
        assertSame(GlFilter.class, FilterFactory.createFilter(null, null).getClass());
        assertSame(GlFilter.class, FilterFactory.createFilter(FilterSpec.NONE, null).getClass());
    }

    @Test
    public void pipelineAndEditorReturnAPictureOfTheInputsSize() {
        Bitmap picture = Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888);
        FilterPipeline pipeline = new FilterPipeline(null);
        pipeline.setFilter(new SepiaFilter(), null);
        // prepare is called after setFilter and before process.
        pipeline.prepare();
        Bitmap out = pipeline.process(picture);
        assertEquals(6, out.getWidth());
        assertEquals(4, out.getHeight());

        // Only create is run on the activity, not start or resume.
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        ImageEditor editor = new ImageEditor(activity);
        editor.setBitmap(Bitmap.createBitmap(5, 7, Bitmap.Config.ARGB_8888));
        // BLACKCAT reads its lookup through AppConfig.appContext, which the editor set.
        editor.apply(FilterFactory.createFilter(FilterSpec.BLACKCAT, null), activity);
        // GOLLDENT is given the activity as its context, unlike BLACKCAT.
        editor.apply(FilterFactory.createFilter(FilterSpec.GOLLDENT, activity), activity);
        // After two applied filters the editor's picture still measures 5 x 7.
        assertEquals(5, editor.getBitmap().getWidth());
        assertEquals(7, editor.getBitmap().getHeight());
    }
}
