/*
 * Scales red by 1.176 (1.12 × 1.05), offset 1.12 × 128 × −0.05 + 4 ≈ −3.2.
 */
package unnamed;

/** Faded amber. */
public class EarlyBirdFilter extends ColorMatrixFilter {

    public EarlyBirdFilter() {
        super(look(0.8f, 1.05f, 1.12f, 1.0f, 0.88f, 4));
    }
}
