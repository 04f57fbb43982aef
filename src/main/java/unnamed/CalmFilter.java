/*
 * Scales red and green by 0.9, adding 128 × 0.1 + 6 = 18.8.
 */
package unnamed;

/** Muted and cool. */
public class CalmFilter extends ColorMatrixFilter {

    public CalmFilter() {
        super(look(0.8f, 0.9f, 1.0f, 1.0f, 1.02f, 6));
    }
}
