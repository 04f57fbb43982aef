/*
 * Supplies ColorMatrixFilter the matrix look returns for six presets.
 */
package unnamed;

/** Candy pink-violet. */
public class SweetsFilter extends ColorMatrixFilter {

    public SweetsFilter() {
        super(look(1.15f, 1.0f, 1.08f, 0.98f, 1.06f, 10));
    }
}
