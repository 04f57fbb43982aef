package unnamed;

/** Warm and a little vivid. */
public class KevinFilter extends ColorMatrixFilter {

    public KevinFilter() {
        super(look(1.1f, 1.05f, 1.08f, 1.0f, 0.92f, 0));
    }
}
