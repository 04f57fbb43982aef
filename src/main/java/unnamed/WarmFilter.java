package unnamed;

/** Reds up, blues down. */
public class WarmFilter extends ColorMatrixFilter {

    public WarmFilter() {
        super(look(1.0f, 1.0f, 1.1f, 1.02f, 0.88f, 0));
    }
}
