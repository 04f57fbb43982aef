/*
 * Scales by 1.25 and subtracts 32, so mid-grey 128 stays 128.
 */
package unnamed;

/** More contrast. */
public class ContrastFilter extends ColorMatrixFilter {

    public ContrastFilter() {
        super(look(1.0f, 1.25f, 1.0f, 1.0f, 1.0f, 0));
    }
}
