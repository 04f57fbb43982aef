package unnamed;

/** Sharpens: each pixel is pushed away from the average of its four neighbours. */
public class SharpenFilter extends NeighbourFilter {

    public SharpenFilter() {
        super(HEADER
                + "void main() {\n"
                + "    vec4 color = texture2D(inputImageTexture, textureCoordinate);\n"
                + "    vec3 around = at(1.0, 0.0) + at(-1.0, 0.0) + at(0.0, 1.0) + at(0.0, -1.0);\n"
                + "    gl_FragColor = vec4(clamp(color.rgb * 3.0 - around * 0.5, 0.0, 1.0), color.a);\n"
                + "}");
    }
}
