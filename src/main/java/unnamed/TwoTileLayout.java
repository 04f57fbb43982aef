/*
 * Splits a width by height area into two tiles along a slanted line from (0, height/3) to (width,
 * 2·height/3). It returns them as a ShapeGroup whose single rect stores that line's endpoints.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.Point;

import java.util.ArrayList;
import java.util.List;

/**
 * Class has two tile.
 *
 */
public class TwoTileLayout {
	public static ShapeGroup build(int width, int height) {
		ShapeGroup sg = new ShapeGroup();

		List<Path> paths = new ArrayList<Path>();

		List<Region4> rects = new ArrayList<Region4>();

		List<Point> points = new ArrayList<Point>();

		Path path1 = new Path();
		path1.reset();
		// The top tile covers the full top edge down to the slant; for 1080 by 1920 its right side
		// ends at 1280 and its left side at 640.
		path1.moveTo(0, 0);
		path1.lineTo(width, 0);
		path1.lineTo(width, height * 2 / 3);
		path1.lineTo(0, height / 3);
		path1.close();

		Path path2 = new Path();
		path2.reset();
		path2.moveTo(width, height / 3 * 2);
		path2.lineTo(width, height);
		path2.lineTo(0, height);
		path2.lineTo(0, height / 3);
		path2.close();

		paths.add(path1);
		paths.add(path2);

		Region4 rect = new Region4();
		rect.setLeft(0);
		rect.setTop(height / 3);
		rect.setRight(width);
		rect.setBottom(height / 3 * 2);

		rects.add(rect);

		List<Vector2> vectors = new ArrayList<Vector2>();
		Vector2 vec1 = new Vector2();
		vec1.setHeight(width);
		// Both tiles get the same stored size: each spans two thirds of the height.
		vec1.setWidth(height * 2 / 3);

		Vector2 vec2 = new Vector2();
		vec2.setHeight(width);
		vec2.setWidth(height * 2 / 3);

		vectors.add(vec1);
		vectors.add(vec2);

		// The origins sit at the top of each tile's left edge: (0, 0) and, for height 1920, (0,
		// 640).
		Point origin1 = new Point();
		origin1.set(0, 0);

		Point origin2 = new Point();
		origin2.set(0, height / 3);

		points.add(origin1);
		points.add(origin2);

		sg.setPaths(paths);
		sg.setRects(rects);
		sg.setVectors(vectors);
		sg.setPoints(points);
		return sg;
	}
}
