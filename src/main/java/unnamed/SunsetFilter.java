/*
 * Builds its matrix through look, with a negative last preset.
 */
package unnamed;

/** Deep orange. */
public class SunsetFilter extends ColorMatrixFilter {

    public SunsetFilter() {
        super(look(1.15f, 1.1f, 1.15f, 0.95f, 0.88f, -4));
    }
}
