/*
 * Splits a width by height area into four equal quadrants and returns them as a ShapeGroup. Paths,
 * vectors and points are parallel lists in the order top-left, top-right, bottom-left,
 * bottom-right, so index i in each list describes the same quadrant. The two rects hold the
 * dividing lines.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.Point;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class FourQuadrantLayout {
	public static ShapeGroup build(int width, int height) {
		ShapeGroup sg = new ShapeGroup();

		List<Path> paths = new ArrayList<Path>();

		List<Region4> rects = new ArrayList<Region4>();

		List<Point> points = new ArrayList<Point>();
		List<Vector2> vectors = new ArrayList<Vector2>();

		Path path1 = new Path();
		path1.reset();
		path1.moveTo(width / 2, 0);
		path1.lineTo(0, 0);
		path1.lineTo(0, height / 2);
		path1.lineTo(width / 2, height / 2);
		path1.close();

		Path path2 = new Path();
		path2.reset();
		path2.moveTo(width, 0);
		path2.lineTo(width / 2, 0);
		path2.lineTo(width / 2, height / 2);
		path2.lineTo(width, height / 2);
		path2.close();

		Path path3 = new Path();
		path3.reset();
		path3.moveTo(width / 2, height / 2);
		path3.lineTo(0, height / 2);
		path3.lineTo(0, height);
		path3.lineTo(width / 2, height);
		path3.close();

		Path path4 = new Path();

		path4.reset();
		path4.moveTo(width, height / 2);
		path4.lineTo(width / 2, height / 2);
		path4.lineTo(width / 2, height);
		path4.lineTo(width, height);
		path4.close();

		paths.add(path1);
		paths.add(path2);
		paths.add(path3);
		paths.add(path4);

		// Each Region4 here is a line, not a box. rect1 has top equal to bottom and is the
		// horizontal divider at half height; rect2 has left equal to right and is the vertical
		// divider at half width.
		Region4 rect1 = new Region4();
		rect1.setLeft(0);
		rect1.setTop(height / 2);
		rect1.setRight(width);
		rect1.setBottom(height / 2);

		Region4 rect2 = new Region4();
		rect2.setLeft(width / 2);
		rect2.setTop(0);
		rect2.setRight(width / 2);
		rect2.setBottom(height);

		rects.add(rect1);
		rects.add(rect2);

		// The height field gets half the width and the width field gets half the height; for 1080
		// by 1920 that is height 540 and width 960. These use float division, so an odd width of
		// 1081 gives 540.5 here, while the int-divided paths split at 540.
		Vector2 vec1 = new Vector2();
		vec1.setHeight(width / 2f);
		vec1.setWidth(height / 2f);
		Log.v("Style4", " w" + width / 2 + " h" + height / 2);

		Vector2 vec2 = new Vector2();
		vec2.setHeight(width / 2f);
		vec2.setWidth(height / 2f);

		Vector2 vec3 = new Vector2();
		vec3.setHeight(width / 2f);
		vec3.setWidth(height / 2f);

		Vector2 vec4 = new Vector2();
		vec4.setHeight(width / 2f);
		vec4.setWidth(height / 2f);

		vectors.add(vec1);
		vectors.add(vec2);
		vectors.add(vec3);
		vectors.add(vec4);

		// Each point is the top-left corner of the matching path, e.g. (540, 960) for the last
		// quadrant at 1080 by 1920.
		Point origin1 = new Point();
		origin1.set(0, 0);

		Point origin2 = new Point();
		origin2.set(width / 2, 0);

		Point origin3 = new Point();
		origin3.set(0, height / 2);
		
		points.add(origin1);
		points.add(origin2);
		points.add(origin3);

		Point origin4 = new Point();
		origin4.set(width / 2, height / 2);
		points.add(origin4);

    	sg.setPaths(paths);
		sg.setRects(rects);
		sg.setVectors(vectors);
		sg.setPoints(points);
		return sg;
	}

}
