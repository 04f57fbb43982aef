package unnamed;

import android.content.Context;
import android.hardware.Camera;

import dev.bridavia.appview.MHCameraView;

/**
 * Drives the camera screen over its MHCameraView and the camera CameraHelper shares: switching
 * cameras, the brightness level, the filter and the shot. The view's GL thread opens the camera, so
 * a level set before then is kept and reaches the camera on the first call that finds it open.
 */
public class CameraController {

    /** The brightness levels run 0..LEVELS; the middle one leaves the exposure unchanged. */
    private static final int LEVELS = 10;

    private final MHCameraView view;
    private int level = LEVELS / 2;

    private CameraController(MHCameraView view) {
        this.view = view;
    }

    public static class Builder {

        /** Also makes the view the app's camera view and its application context the app's context. */
        public CameraController build(MHCameraView view) {
            AppConfig.appContext = view.getContext().getApplicationContext();
            AppConfig.cameraView = view;
            return new CameraController(view);
        }
    }

    /** Opens the other camera and turns and mirrors the preview for it. */
    public void switchCamera() {
        CameraHelper.switchCamera();
        final CameraSettings settings = CameraHelper.getCameraSettings();
        view.queueEvent(new Runnable() {
            @Override
            public void run() {
                view.updateBuffers(settings.orientation, settings.frontFacing, true);
            }
        });
        view.requestRender();
        applyLevel();
    }

    public void setBrightness(int progress) {
        setLevel(progress);
    }

    /** Needs no open camera: the level is kept until one is. */
    public void setLevel(int level) {
        this.level = level;
        applyLevel();
    }

    /**
     * Maps the level onto the camera's exposure compensation range, its middle to the middle. Does
     * nothing while no camera is open.
     */
    private void applyLevel() {
        Camera camera = CameraHelper.getCamera();
        if (camera != null) {
            Camera.Parameters params = camera.getParameters();
            int min = params.getMinExposureCompensation();
            CameraHelper.setExposure(min + Math.round(level * (params.getMaxExposureCompensation() - min) / (float) LEVELS));
        }
    }

    /** The picture goes to the callback filtered, on the main thread. */
    public void takePicture(FilterCallback callback) {
        applyLevel();
        view.takePicture(callback);
    }

    public void setFilter(FilterSpec filterSpec, Context context) {
        view.setFilter(filterSpec, context);
    }

    public void release() {
        view.stopCamera();
        AppConfig.cameraView = null;
    }
}
