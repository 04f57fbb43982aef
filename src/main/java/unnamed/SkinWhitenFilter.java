package unnamed;

/** Lighter, softer skin tones. */
public class SkinWhitenFilter extends ColorMatrixFilter {

    public SkinWhitenFilter() {
        super(look(0.9f, 0.95f, 1.05f, 1.03f, 1.03f, 22));
    }
}
