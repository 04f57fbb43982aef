/*
 * Contrast 1 gives zero offsets, so channels just scale by 0.9, 1.1 and 1.0.
 */
package unnamed;

/** Green-cyan. */
public class EmeraldFilter extends ColorMatrixFilter {

    public EmeraldFilter() {
        super(look(1.1f, 1.0f, 0.9f, 1.1f, 1.0f, 0));
    }
}
