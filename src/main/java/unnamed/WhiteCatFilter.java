package unnamed;

/** Bright and cool, a little paler. */
public class WhiteCatFilter extends ColorMatrixFilter {

    public WhiteCatFilter() {
        super(look(0.9f, 1.0f, 0.98f, 1.02f, 1.08f, 18));
    }
}
