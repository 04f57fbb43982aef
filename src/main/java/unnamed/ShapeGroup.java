/*
 * Container that the layout builders fill. Paths, vectors and points are parallel lists with one
 * entry per tile in the same order, while rects hold the divider lines. The setters keep the given
 * list reference.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.Point;

import java.util.List;

/**
 * Class shape group.
 *
 */
public class ShapeGroup {
	
	public List<Path> paths;
	
	public List<Region4> rects;
	

	

	
	public List<Vector2> vectors;

	public List<Point> points;


	public List<Path> getPaths() {
		return paths;
	}

	public void setPaths(List<Path> paths) {
		this.paths = paths;
	}

	public List<Region4> getRects() {
		return rects;
	}

	public void setRects(List<Region4> rects) {
		this.rects = rects;
	}
	
	public List<Vector2> getVectors() {
		return vectors;
	}
	public void setVectors(List<Vector2> vectors) {
		this.vectors = vectors;
	}
	public List<Point> getPoints() {
		return points;
	}
	public void setPoints(List<Point> points) {
		this.points = points;
	}
	
	
}
