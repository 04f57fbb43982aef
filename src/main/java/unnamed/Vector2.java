/*
 * Two float sizes; the layout builders store a span derived from the layout width in height.
 */
package unnamed;

/**
 * Vector2.
 *
 */
public class Vector2 {
	
	public float width;
	public float height;
	
	public float getHeight() {
		return height;
	}
	public void setHeight(float height) {
		this.height = height;
	}
	public float getWidth() {
		return width;
	}
	public void setWidth(float width) {
		this.width = width;
	}
	
	
}
