/*
 * Scales green by 1.2 with offset 128 × (1 − 1.2) = −25.6.
 */
package unnamed;

/** Hard contrast, brassy. */
public class BrannanFilter extends ColorMatrixFilter {

    public BrannanFilter() {
        super(look(0.85f, 1.2f, 1.05f, 1.0f, 0.9f, 0));
    }
}
