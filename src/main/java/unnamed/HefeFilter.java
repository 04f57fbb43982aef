package unnamed;

/** Vivid and warm, darker. */
public class HefeFilter extends ColorMatrixFilter {

    public HefeFilter() {
        super(look(1.3f, 1.15f, 1.05f, 1.0f, 0.9f, -6));
    }
}
