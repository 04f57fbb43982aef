package unnamed;

/** Reds down, blues up. */
public class CoolFilter extends ColorMatrixFilter {

    public CoolFilter() {
        super(look(1.0f, 1.0f, 0.9f, 1.0f, 1.12f, 0));
    }
}
