package unnamed;

/** The full-view quad that filters draw, and its texture coordinates for a rotation and flips. */
public class QuadGeometry {

    /** A triangle strip: bottom-left, bottom-right, top-left, top-right. */
    public static final float[] VERTEX_COORDS = {
            -1.0f, -1.0f,
            1.0f, -1.0f,
            -1.0f, 1.0f,
            1.0f, 1.0f};

    /** Shows a texture loaded from a bitmap (its first row at t = 0) upright on VERTEX_COORDS. */
    public static final float[] TEXTURE_COORDS = {
            0.0f, 1.0f,
            1.0f, 1.0f,
            0.0f, 0.0f,
            1.0f, 0.0f};

    /** The quad's corners (indices into the coordinate pairs) in clockwise order from top-left. */
    private static final int[] CLOCKWISE = {2, 3, 1, 0};

    /**
     * Turning the picture a quarter clockwise shows at each corner what the corner before it (going
     * clockwise) showed. The flips then mirror the texture's x and y.
     */
    public static float[] getTextureCoords(RotationMatrices rotation, boolean flipHorizontal, boolean flipVertical) {
        float[] coords = new float[8];
        int turns = rotation.ordinal();
        for (int i = 0; i < 4; i++) {
            int from = CLOCKWISE[(i + 4 - turns) % 4];
            int to = CLOCKWISE[i];
            float x = TEXTURE_COORDS[from * 2];
            float y = TEXTURE_COORDS[from * 2 + 1];
            coords[to * 2] = flipHorizontal ? 1.0f - x : x;
            coords[to * 2 + 1] = flipVertical ? 1.0f - y : y;
        }
        return coords;
    }
}
