package unnamed;

/** Turns every hue 30 degrees round the colour wheel; greys stay grey. */
public class HueFilter extends ColorMatrixFilter {

    public HueFilter() {
        super(rotation(30));
    }

    /** A rotation of the colour cube about its grey axis (1, 1, 1). */
    private static float[] rotation(double degrees) {
        double angle = Math.toRadians(degrees);
        float same = (float) ((1 + 2 * Math.cos(angle)) / 3);
        float ahead = (float) ((1 - Math.cos(angle)) / 3 + Math.sin(angle) / Math.sqrt(3));
        float behind = (float) ((1 - Math.cos(angle)) / 3 - Math.sin(angle) / Math.sqrt(3));
        return new float[]{
                same, behind, ahead, 0, 0,
                ahead, same, behind, 0, 0,
                behind, ahead, same, 0, 0,
                0, 0, 0, 1, 0};
    }
}
