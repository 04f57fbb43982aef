/*
 * One fixed colour matrix from look, set in the constructor.
 */
package unnamed;

/** Faded red-pink. */
public class Nashville1977Filter extends ColorMatrixFilter {

    public Nashville1977Filter() {
        super(look(0.9f, 1.0f, 1.12f, 0.98f, 0.96f, 16));
    }
}
