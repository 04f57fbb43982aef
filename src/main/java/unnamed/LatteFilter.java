/*
 * Latte look: the shared look helper with its own six values.
 */
package unnamed;

/** Creamy and muted. */
public class LatteFilter extends ColorMatrixFilter {

    public LatteFilter() {
        super(look(0.8f, 0.95f, 1.08f, 1.02f, 0.9f, 12));
    }
}
