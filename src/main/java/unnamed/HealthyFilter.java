/*
 * Healthy look: one fixed colour matrix built by look at construction.
 */
package unnamed;

/** Warm, lively skin. */
public class HealthyFilter extends ColorMatrixFilter {

    public HealthyFilter() {
        super(look(1.15f, 1.05f, 1.06f, 1.0f, 0.96f, 10));
    }
}
