/*
 * Uses look with 1.5 first, ones in between, zero last.
 */
package unnamed;

/** Stronger colours. */
public class SaturationFilter extends ColorMatrixFilter {

    public SaturationFilter() {
        super(look(1.5f, 1.0f, 1.0f, 1.0f, 1.0f, 0));
    }
}
