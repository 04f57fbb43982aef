/*
 * Inkwell look: one colour matrix from look, with no other state.
 */
package unnamed;

/** Black and white. */
public class InkwellFilter extends ColorMatrixFilter {

    public InkwellFilter() {
        super(look(0.0f, 1.1f, 1.0f, 1.0f, 1.0f, 0));
    }
}
