package unnamed;

/** Crayon drawing: colours flattened to a few levels, with dark outlines at the edges. */
public class CrayonFilter extends NeighbourFilter {

    public CrayonFilter() {
        super(HEADER
                + "void main() {\n"
                + "    vec4 color = texture2D(inputImageTexture, textureCoordinate);\n"
                + "    vec3 level = floor(color.rgb * 5.0 + 0.5) / 5.0;\n"
                + "    gl_FragColor = vec4(level * (1.0 - 0.8 * edge()), color.a);\n"
                + "}");
    }
}
