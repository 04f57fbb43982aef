/*
 * Scales blue by 1.045 (1.1 × 0.95), adding 1.1 × 128 × 0.05 + 14 ≈ 21.
 */
package unnamed;

/** Bright blue-violet haze. */
public class FairytaleFilter extends ColorMatrixFilter {

    public FairytaleFilter() {
        super(look(1.05f, 0.95f, 1.02f, 0.98f, 1.1f, 14));
    }
}
