package unnamed;

/** Light with a green cast. */
public class BrooklynFilter extends ColorMatrixFilter {

    public BrooklynFilter() {
        super(look(0.9f, 1.05f, 0.98f, 1.05f, 1.0f, 10));
    }
}
