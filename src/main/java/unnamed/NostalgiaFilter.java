/*
 * Passes ColorMatrixFilter the matrix look builds from six fixed presets.
 */
package unnamed;

/** Faded yellowed print. */
public class NostalgiaFilter extends ColorMatrixFilter {

    public NostalgiaFilter() {
        super(look(0.65f, 0.95f, 1.08f, 1.02f, 0.88f, 6));
    }
}
