/*
 * Hands ColorMatrixFilter look's matrix for these six constants, last negative.
 */
package unnamed;

/** Dark, muted purple-brown. */
public class SutroFilter extends ColorMatrixFilter {

    public SutroFilter() {
        super(look(0.7f, 1.15f, 1.02f, 0.95f, 1.02f, -10));
    }
}
