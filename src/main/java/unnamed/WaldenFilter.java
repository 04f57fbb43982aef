/*
 * Builds its colour matrix once, in the constructor, from six fixed values.
 */
package unnamed;

/** Washed-out yellow light. */
public class WaldenFilter extends ColorMatrixFilter {

    public WaldenFilter() {
        super(look(0.95f, 0.95f, 1.05f, 1.05f, 0.9f, 12));
    }
}
