/*
 * Cuts a width by height area into a top tile and two lower tiles. The top tile's lower edge
 * slants from (0, 2h/3) up to (width, h/3), and the lower tiles are split by a vertical line at
 * half width. Paths, vectors and points share one order: top, bottom-left, bottom-right.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.Point;

import java.util.ArrayList;
import java.util.List;

/**
 * Class layout has three tile.
 *
 */
public class ThreeTileLayout {
	public static ShapeGroup build(int width, int height) {
		ShapeGroup sg = new ShapeGroup();

		List<Path> paths = new ArrayList<Path>();
		List<Region4> rects = new ArrayList<Region4>();

		List<Point> points = new ArrayList<Point>();

		Path path1 = new Path();
		path1.reset();
		path1.moveTo(width, 0);
		path1.lineTo(width, height / 3);
		path1.lineTo(0, height * 2 / 3);
		path1.lineTo(0, 0);
		path1.close();

		Path path2 = new Path();
		path2.reset();
		// The slant passes through (width/2, height/2), halfway between h/3 and 2h/3, so both
		// lower tiles meet it at that point. For height 1920 the slant runs from 1280 to 640 and
		// crosses 960 at mid-width.
		path2.moveTo(width / 2, height / 2);
		path2.lineTo(width / 2, height);
		path2.lineTo(0, height);
		path2.lineTo(0, height * 2 / 3);
		path2.close();

		Path path3 = new Path();
		path3.reset();
		path3.moveTo(width / 2, height / 2);
		path3.lineTo(width / 2, height);
		path3.lineTo(width, height);
		path3.lineTo(width, height / 3);
		path3.close();

		paths.add(path1);
		paths.add(path2);
		paths.add(path3);

		// rect1 stores the slant's endpoints: left and top give (0, 2h/3), and right and bottom
		// give (width, h/3). rect2 is the vertical divider from half height down.
		Region4 rect1 = new Region4();
		rect1.setLeft(0);
		rect1.setTop(height * 2 / 3);
		rect1.setRight(width);
		rect1.setBottom(height / 3);

		Region4 rect2 = new Region4();
		rect2.setLeft(width / 2);
		rect2.setTop(height / 2);
		rect2.setRight(width / 2);
		rect2.setBottom(height);

		rects.add(rect1);
		rects.add(rect2);

		List<Vector2> vectors = new ArrayList<Vector2>();
		Vector2 vec1 = new Vector2();
		vec1.setHeight(width);
		vec1.setWidth(height);

		Vector2 vec2 = new Vector2();
		vec2.setHeight(width / 2);
		vec2.setWidth(height / 2);

		Vector2 vec3 = new Vector2();
		vec3.setHeight(width / 2);
		// height / 3 * 2 divides first; for height 1920 this is 1280.
		vec3.setWidth(height / 3 * 2);

		vectors.add(vec1);
		vectors.add(vec2);
		vectors.add(vec3);

		Point origin1 = new Point();
		origin1.set(0, 0);

		Point origin2 = new Point();
		origin2.set(0, height / 2);

		// For 1080 by 1920 this third origin is (540, 640).
		Point origin3 = new Point();
		origin3.set(width / 2, height / 3);

		points.add(origin1);
		points.add(origin2);
		points.add(origin3);

		sg.setPaths(paths);
		sg.setRects(rects);
		sg.setVectors(vectors);
		sg.setPoints(points);
		return sg;
	}
}
