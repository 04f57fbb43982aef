/*
 * Freud look: one colour matrix, fixed at construction, from ColorMatrixFilter's look helper.
 */
package unnamed;

/** Nearly grey, harder. */
public class FreudFilter extends ColorMatrixFilter {

    public FreudFilter() {
        super(look(0.5f, 1.1f, 1.0f, 1.0f, 1.0f, 0));
    }
}
