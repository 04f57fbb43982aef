/*
 * Mutable set of four float edges. The layout builders use it for line segments, setting top equal
 * to bottom or left equal to right, or storing a slanted line's two endpoints.
 */
package unnamed;

/**
 * Holds four edge coordinates.
 *
 */
public class Region4 {
	
	public float left;
	public float top;
	public float right;
	public float bottom;
	
	public float getLeft() {
		return left;
	}
	public void setLeft(float left) {
		this.left = left;
	}
	public float getTop() {
		return top;
	}
	public void setTop(float top) {
		this.top = top;
	}
	public float getRight() {
		return right;
	}
	public void setRight(float right) {
		this.right = right;
	}
	public float getBottom() {
		return bottom;
	}
	public void setBottom(float bottom) {
		this.bottom = bottom;
	}
	
	
	
	
	
	

}
