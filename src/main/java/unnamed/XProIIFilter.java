package unnamed;

/** Cross-processed: hard and vivid. */
public class XProIIFilter extends ColorMatrixFilter {

    public XProIIFilter() {
        super(look(1.2f, 1.25f, 1.05f, 1.02f, 0.9f, -4));
    }
}
