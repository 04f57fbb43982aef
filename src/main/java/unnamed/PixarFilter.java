/*
 * Hands ColorMatrixFilter a look matrix built from six constant presets.
 */
package unnamed;

/** Saturated cartoon colours. */
public class PixarFilter extends ColorMatrixFilter {

    public PixarFilter() {
        super(look(1.25f, 1.05f, 1.02f, 1.0f, 1.02f, 4));
    }
}
