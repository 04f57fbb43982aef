/*
 * Passes ColorMatrixFilter the matrix look returns for six preset values.
 */
package unnamed;

/** Faded and soft. */
public class SierraFilter extends ColorMatrixFilter {

    public SierraFilter() {
        super(look(0.85f, 0.9f, 1.05f, 1.0f, 0.97f, 8));
    }
}
