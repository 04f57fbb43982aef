/*
 * Scales red by 1.21 (gain 1.1 × contrast 1.1), offset about −6.1.
 */
package unnamed;

/** Richer and warmer. */
public class AmaroFilter extends ColorMatrixFilter {

    public AmaroFilter() {
        super(look(1.1f, 1.1f, 1.05f, 1.0f, 0.95f, 8));
    }
}
