package unnamed;

/** A third of a stop more exposure. */
public class ExposureFilter extends ColorMatrixFilter {

    public ExposureFilter() {
        super(look(1.0f, 1.0f, 1.26f, 1.26f, 1.26f, 0));
    }
}
