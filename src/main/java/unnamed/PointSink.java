/*
 * Receives a position, optionally with scale, or scale and rotation.
 */
package unnamed;

public interface PointSink {

	public void onPoint(float x, float y);

	public void onPoint(float x, float y, float scale);

	public void onPoint(float x, float y, float scale, float rotation);

}
