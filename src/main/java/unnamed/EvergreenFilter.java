/*
 * Contrast 1 leaves only the lift, so each channel gains 6 of 255.
 */
package unnamed;

/** Green tint. */
public class EvergreenFilter extends ColorMatrixFilter {

    public EvergreenFilter() {
        super(look(0.95f, 1.0f, 0.95f, 1.08f, 0.98f, 6));
    }
}
