package unnamed;

/** Pink and blue, bright. */
public class NashvilleFilter extends ColorMatrixFilter {

    public NashvilleFilter() {
        super(look(0.85f, 1.1f, 1.05f, 0.96f, 1.08f, 10));
    }
}
