/*
 * Gives ColorMatrixFilter the look matrix for six constant arguments.
 */
package unnamed;

/** Soft and light. */
public class TenderFilter extends ColorMatrixFilter {

    public TenderFilter() {
        super(look(0.85f, 0.9f, 1.04f, 1.0f, 1.02f, 16));
    }
}
