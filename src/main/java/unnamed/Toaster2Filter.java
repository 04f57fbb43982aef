/*
 * Passes ColorMatrixFilter the matrix look builds from six presets.
 */
package unnamed;

/** Burnt orange. */
public class Toaster2Filter extends ColorMatrixFilter {

    public Toaster2Filter() {
        super(look(1.1f, 1.1f, 1.15f, 0.98f, 0.85f, 6));
    }
}
