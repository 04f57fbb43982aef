/*
 * Builds its colour matrix once, in the constructor, from six fixed values.
 */
package unnamed;

/** Warm fade. */
public class ValenciaFilter extends ColorMatrixFilter {

    public ValenciaFilter() {
        super(look(1.05f, 1.05f, 1.1f, 1.02f, 0.96f, 6));
    }
}
