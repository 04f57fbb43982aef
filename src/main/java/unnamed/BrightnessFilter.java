/*
 * Adds 25 of 255, about 0.098 in the shader, to red, green and blue.
 */
package unnamed;

/** Brighter. */
public class BrightnessFilter extends ColorMatrixFilter {

    public BrightnessFilter() {
        super(look(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 25));
    }
}
