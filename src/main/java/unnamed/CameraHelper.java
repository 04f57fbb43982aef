/*
 * Wraps the legacy android.hardware.Camera API as one process-wide camera kept in static fields,
 * so every method acts on the same device. open or openCamera acquires the device and applies
 * defaults through applyParameters. setPreviewTexture attaches a SurfaceTexture and starts
 * preview, the setters read, change and write back Camera.Parameters, and release stops and frees
 * the device. Methods other than release, open, openCamera, setPreviewTexture, startPreview and
 * switchCamera use camera directly, so they need an open camera.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.Camera.CameraInfo;
import android.hardware.Camera.Size;
import android.util.Log;

import java.io.IOException;
import java.util.List;

public class CameraHelper {
	/**
	 * The single shared device; null means closed, and open and openCamera only act while it is
	 * null.
	 */
	private static Camera camera = null;
	/**
	 * Id used by open; openCamera records its argument here, and switchCamera toggles it between 0
	 * and 1.
	 */
	private static int cameraId = 0;
	private static int previewWidth = 0;
	private static int pictureHeight = 0;
	private static int pictureWidth = 0;
	private static int previewHeight = 0, qualityRatio = 0;
	/**
	 * Last texture the camera accepted in setPreviewTexture; switchCamera reattaches it after
	 * reopening.
	 */
	private static SurfaceTexture previewTexture;

	public static Size getPictureSize() {
		Camera.Parameters params = camera.getParameters();
		return params.getPictureSize();
	}

	public static Camera getCamera() {
		return camera;
	}

	/**
	 * Builds a snapshot from the current parameters plus the CameraInfo for cameraId, so it
	 * reflects whatever sizes applyParameters or setQualityRatio last set.
	 */
	public static CameraSettings getCameraSettings() {
		CameraSettings settings = new CameraSettings();
		/**
		 * Preview Size
		 */

		Size previewSize = getPreviewSize();

		Log.d("getPreviewSize:", previewSize.width + "::"
				+ previewSize.height);

		CameraInfo info = new Camera.CameraInfo();

		Camera.getCameraInfo(cameraId, info);
		settings.orientation = info.orientation;
		settings.frontFacing = info.facing == CameraInfo.CAMERA_FACING_FRONT;
		settings.previewWidth = previewSize.width;
		settings.previewHeight = previewSize.height;
		Size pictureSize = getPictureSize();

		Log.d("getPictureSize:", pictureSize.width + "::" + pictureSize.height);

		settings.pictureWidth = pictureSize.width;
		settings.pictureHeight = pictureSize.height;
		return settings;
	}

	public static void release() {
		if (camera != null) {
			// Teardown order is callback cleared, preview stopped, device released; setting the
			// field to null is what lets open and openCamera acquire a device again.
			camera.setPreviewCallback(null);
			camera.stopPreview();
			camera.release();
			camera = null;
		}
	}

	/**
	 * compensation is passed straight to the camera without checking it against the min and max
	 * compensation.
	 */
	public static void setExposure(int compensation) {
		Camera.Parameters params = camera.getParameters();
		Log.v("CAMERA", "" + params.getMaxExposureCompensation());
		params.setExposureCompensation(compensation);

		// The lock is cleared only where the device reports support for it.
		if (params.isAutoExposureLockSupported()) {
			params.setAutoExposureLock(false);
		}
		camera.setParameters(params);
	}

	public static void setPreviewTexture(SurfaceTexture surfaceTexture) {
		if (camera != null) {
			try {
				camera.setPreviewTexture(surfaceTexture);
				// The texture is stored only after the camera accepts it; on IOException it is not
				// stored and preview is not started.
				previewTexture = surfaceTexture;
				camera.startPreview();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public static void takePicture(Camera.ShutterCallback shutter,
			Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
		camera.takePicture(shutter, raw, jpeg);
	}

	public static void setFlash(boolean on) {
		Camera.Parameters params = camera.getParameters();

		if (on) {
			Log.e("FLASHSTATE", "FLASH_MODE_ON");
			params.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
		} else {
			Log.e("FLASHSTATE", "FLASH_MODE_OFF");
			params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
		}
		camera.setParameters(params);
	}

	/**
	 * Returns true only when this call opened the device. It returns false if a camera is already
	 * held or if Camera.open or applyParameters throws a RuntimeException.
	 */
	public static boolean open() {
		boolean opened = false;
		if (camera == null) {
			try {
				camera = Camera.open(cameraId);
				applyParameters();
				opened = true;
			} catch (RuntimeException e) {

			}
		}
		return opened;
	}

	public static boolean openCamera(int id) {
		boolean opened = false;
		if (camera == null) {
			try {
				camera = Camera.open(id);
				// cameraId is updated only after Camera.open(id) succeeds.
				cameraId =id;
				applyParameters();
				opened = true;
			} catch (RuntimeException e) {

			}
		}
		return opened;
	}

	private static Size getPreviewSize() {
		Camera.Parameters params = camera.getParameters();
		return params.getPreviewSize();
	}

	/**
	 * Release must come first because openCamera does nothing while a camera is held. If the
	 * reopen fails, camera stays null and setPreviewTexture skips, so no preview runs while
	 * cameraId keeps the toggled value.
	 */
	public static void switchCamera() {
		CameraHelper.release();
		cameraId = (cameraId == 0) ? 1 : 0;

		CameraHelper.openCamera(cameraId);
		CameraHelper.setPreviewTexture(previewTexture);

	}

	/**
	 * Chooses the first supported size whose width over height matches the ratio code (1 square, 0
	 * four by three) with width below 3500, separately for preview and for picture, then writes
	 * all parameters back in one setParameters call. Where no size matches, that size stays as it
	 * was and previewWidth and previewHeight are not updated; any other ratio value changes no
	 * size.
	 */
	public static void setQualityRatio(int ratio) {
		qualityRatio=ratio;
		Log.e("SetQuailtyRatio", " ========================================================ratio ");

		Camera.Parameters params = camera.getParameters();
		List<Size> sizes = params.getSupportedPreviewSizes();

		Size previewSize = null;
		// Pick the first size with the requested aspect ratio (1 = square, 0 = 4:3)

		List<Size> pictureSizes = params.getSupportedPictureSizes();

		for (int i = 0; i < sizes.size(); i++) {

			previewSize = sizes.get(i);
			if (ratio == 1) {

				float ratioSize = (float) previewSize.width
						/ previewSize.height;
				if (ratioSize == 1 && previewSize.width < 3500) {
					Log.e("SetQuailtyVuong", "SET TOOO Previewsize   ====   "+previewSize.width+"x"+previewSize.height);
					params.setPreviewSize(previewSize.width,
							previewSize.height);
					previewWidth = previewSize.width;
					previewHeight = previewSize.height;
					break;
				}

			}

			else if (ratio == 0) {
				float ratioSize = (float) previewSize.width
						/ previewSize.height;
				// For exact 4:3 sizes the float comparison holds: 640/480 and 4/3 round to the
				// same float. A size of 1280x720 gives 1.7777778 and is passed over.
				if (ratioSize == 4f / 3f && previewSize.width < 3500) {
					Log.e("SetQuailtyChuNhat",
							"SET TOOO  set Previewsize ====   "+previewSize.width+"x"+previewSize.height);
					params.setPreviewSize(previewSize.width,
							previewSize.height);
					previewWidth = previewSize.width;
					previewHeight = previewSize.height;
					break;

				}
			}
		}
		for (int i = 0; i < pictureSizes.size(); i++) {

			Size pictureSize = pictureSizes.get(i);
			if (ratio == 1) {
				float ratioSize = (float) pictureSize.width / pictureSize.height;
				if (ratioSize == 1 && pictureSize.width < 3500) {
					Log.e("SetQuailtyVuongPic", "SET TOOO Picsize   ====   "+pictureSize.width+"x"+pictureSize.height);
					params.setPictureSize(pictureSize.width, pictureSize.height);
					
					break;

				}
			} else if (ratio == 0) {
				float ratioSize = (float) pictureSize.width / pictureSize.height;
				if (ratioSize == 4f / 3f && pictureSize.width < 3500) {
					Log.e("SetQuailtyChuNhatPic", "SET TOOO  Picsize ====   "+pictureSize.width+"x"+pictureSize.height);
					params.setPictureSize(pictureSize.width, pictureSize.height);

					break;
				}

			}

		}

		camera.setParameters(params);
	}

	public static void startPreview() {
		if (camera != null)
			camera.startPreview();
	}

	public static void stopPreview() {
		camera.stopPreview();
	}

	/**
	 * Runs right after Camera.open. It sets continuous-picture focus only where supported, forces
	 * both preview and picture size to AppConfig.cameraWidth by AppConfig.cameraHeight, and sets
	 * the picture rotation to 90 degrees.
	 */
	private static void applyParameters() {
		Camera.Parameters params = camera.getParameters();

		List<String> focusModes = params.getSupportedFocusModes();
		if (focusModes
				.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
			params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
		}

		params.setPreviewSize(AppConfig.cameraWidth, AppConfig.cameraHeight);
		params.setPictureSize(AppConfig.cameraWidth, AppConfig.cameraHeight);
		params.setRotation(90);
		camera.cancelAutoFocus();
		camera.setParameters(params);
		

	}
}
