package unnamed;

/** Pencil sketch: dark strokes where the picture has edges, on white paper. */
public class SketchFilter extends NeighbourFilter {

    public SketchFilter() {
        super(HEADER
                + "void main() {\n"
                + "    float alpha = texture2D(inputImageTexture, textureCoordinate).a;\n"
                + "    gl_FragColor = vec4(vec3(1.0 - edge()), alpha);\n"
                + "}");
    }
}
