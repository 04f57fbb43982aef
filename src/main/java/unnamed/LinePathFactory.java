package unnamed;

/**
 * Builds the tiles of a collage style: 0 two tiles, 1 three tiles, 2 three quadrants, 3 four
 * quadrants.
 */
public class LinePathFactory {

    public static ShapeGroup create(int style, int width, int height) {
        switch (style) {
            case 0:
                return TwoTileLayout.build(width, height);
            case 1:
                return ThreeTileLayout.build(width, height);
            case 2:
                return ThreeQuadrantLayout.build(width, height);
            default:
                return FourQuadrantLayout.build(width, height);
        }
    }
}
