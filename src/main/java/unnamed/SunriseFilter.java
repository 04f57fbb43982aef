/*
 * Passes ColorMatrixFilter the matrix look builds from fixed presets.
 */
package unnamed;

/** Warm morning light. */
public class SunriseFilter extends ColorMatrixFilter {

    public SunriseFilter() {
        super(look(1.1f, 1.05f, 1.12f, 1.02f, 0.92f, 10));
    }
}
