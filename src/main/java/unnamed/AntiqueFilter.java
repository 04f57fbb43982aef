/*
 * Scales red by 0.99 (1.1 × 0.9) and adds about 24.1 (1.1 × 128 × 0.1 + 10).
 */
package unnamed;

/** Faded brown. */
public class AntiqueFilter extends ColorMatrixFilter {

    public AntiqueFilter() {
        super(look(0.6f, 0.9f, 1.1f, 1.0f, 0.85f, 10));
    }
}
