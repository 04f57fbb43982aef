/*
 * Gives ColorMatrixFilter a fixed 4x5 matrix. Each row weighs input red, green and blue into one
 * output channel, so white gives 1.351, 1.203, 0.937.
 */
package unnamed;

/** Sepia: brown-toned monochrome. */
public class SepiaFilter extends ColorMatrixFilter {

    public SepiaFilter() {
        super(new float[]{
                0.393f, 0.769f, 0.189f, 0, 0,
                0.349f, 0.686f, 0.168f, 0, 0,
                0.272f, 0.534f, 0.131f, 0, 0,
                0, 0, 0, 1, 0});
    }
}
