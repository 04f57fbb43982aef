package unnamed;

/** A little brighter, harder and more colourful. */
public class ImageAdjustFilter extends ColorMatrixFilter {

    public ImageAdjustFilter() {
        super(look(1.15f, 1.1f, 1.0f, 1.0f, 1.0f, 8));
    }
}
