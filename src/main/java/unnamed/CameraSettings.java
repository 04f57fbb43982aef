/*
 * Plain value holder filled by CameraHelper.getCameraSettings from camera parameters and info.
 */
package unnamed;

/**
 * Camera settings
 *
 */
public class CameraSettings {

	public int previewWidth;
	public int previewHeight;
	public int pictureWidth;
	public int pictureHeight;
	public int orientation;
	public boolean frontFacing;
}
