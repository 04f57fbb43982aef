/*
 * Builds its ColorMatrixFilter matrix through look with six constant arguments.
 */
package unnamed;

/** Warm and rosy. */
public class RomanceFilter extends ColorMatrixFilter {

    public RomanceFilter() {
        super(look(1.05f, 1.0f, 1.1f, 0.95f, 1.0f, 10));
    }
}
