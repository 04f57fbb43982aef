/*
 * Hudson look: one colour matrix from look, fixed at construction.
 */
package unnamed;

/** Cool and crisp. */
public class HudsonFilter extends ColorMatrixFilter {

    public HudsonFilter() {
        super(look(1.0f, 1.1f, 0.92f, 1.0f, 1.12f, 6));
    }
}
