/*
 * Gives ColorMatrixFilter the look matrix for these six presets.
 */
package unnamed;

/** Light pink. */
public class SakuraFilter extends ColorMatrixFilter {

    public SakuraFilter() {
        super(look(1.0f, 0.95f, 1.08f, 0.98f, 1.04f, 14));
    }
}
