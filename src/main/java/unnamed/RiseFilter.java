/*
 * Supplies ColorMatrixFilter the matrix look derives from fixed presets.
 */
package unnamed;

/** Soft golden glow. */
public class RiseFilter extends ColorMatrixFilter {

    public RiseFilter() {
        super(look(1.05f, 0.95f, 1.1f, 1.04f, 0.95f, 14));
    }
}
