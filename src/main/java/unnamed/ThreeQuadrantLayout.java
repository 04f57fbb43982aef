/*
 * Divides a width by height area into a full-width top half and two bottom quarters. It returns
 * them as a ShapeGroup with paths, vectors and points in matching order and two rects for the
 * dividers.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.Point;

import java.util.ArrayList;
import java.util.List;

/**
 * Layout three quadrant.
 *
 */
public class ThreeQuadrantLayout {
	public static ShapeGroup build(int width, int height) {
		ShapeGroup sg = new ShapeGroup();

		List<Path> paths = new ArrayList<Path>();
		List<Region4> rects = new ArrayList<Region4>();

		List<Point> points = new ArrayList<Point>();

		Path path1 = new Path();
		path1.reset();
		path1.moveTo(width, 0);
		path1.lineTo(width, height / 2);
		path1.lineTo(0, height / 2);
		path1.lineTo(0, 0);
		path1.close();

		Path path2 = new Path();
		path2.reset();
		path2.moveTo(width, height / 2);
		path2.lineTo(width, height);
		path2.lineTo(width / 2, height);
		path2.lineTo(width / 2, height / 2);
		path2.close();

		Path path3 = new Path();
		path3.reset();
		path3.moveTo(width / 2, height / 2);
		path3.lineTo(width / 2, height);
		path3.lineTo(0, height);
		path3.lineTo(0, height / 2);
		path3.close();

		// Added out of construction order so the list reads top, bottom-left, bottom-right,
		// matching the origins below.
		paths.add(path1);
		paths.add(path3);
		paths.add(path2);

		Region4 rect1 = new Region4();
		rect1.setLeft(0);
		rect1.setTop(height / 2);
		rect1.setRight(width);
		rect1.setBottom(height / 2);

		// A vertical segment at half width that runs only through the bottom half; rect1 is the
		// full-width horizontal line at half height.
		Region4 rect2 = new Region4();
		rect2.setLeft(width / 2);
		rect2.setTop(height / 2);
		rect2.setRight(width / 2);
		rect2.setBottom(height);

		rects.add(rect1);
		rects.add(rect2);

		// Because the arguments are int, width / 2 and height / 2 use integer division. For 1080
		// by 1920, vec1 stores height 1080 and width 960, and the other two store height 540 and
		// width 960.
		List<Vector2> vectors = new ArrayList<Vector2>();
		Vector2 vec1 = new Vector2();
		vec1.setHeight(width);
		vec1.setWidth(height / 2);

		Vector2 vec2 = new Vector2();
		vec2.setHeight(width / 2);
		vec2.setWidth(height / 2);

		Vector2 vec3 = new Vector2();
		vec3.setHeight(width / 2);
		vec3.setWidth(height / 2);

		vectors.add(vec1);
		vectors.add(vec2);
		vectors.add(vec3);

		Point origin1 = new Point();
		origin1.set(0, 0);

		Point origin2 = new Point();
		origin2.set(0, height / 2);

		Point origin3 = new Point();
		origin3.set(width / 2, height / 2);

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
