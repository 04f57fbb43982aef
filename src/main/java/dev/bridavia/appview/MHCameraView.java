/*
 * Shows the camera preview through OpenGL. When the GL surface is created, it builds a renderer
 * and a texture wrapped in a SurfaceTexture. Once the surface size is known, it opens the camera
 * and points the preview at that texture. Each camera frame triggers a redraw: the newest image is
 * latched, drawn either directly or through the current filter, and the resulting texture id goes
 * to a TextureBridge shared by all instances. Still pictures are captured separately, filtered by
 * ImageFilterTask and returned through a callback.
 */
package dev.bridavia.appview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;

import java.io.File;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import unnamed.BaseGLSurfaceView;
import unnamed.CameraHelper;
import unnamed.CameraSettings;
import unnamed.TextureBridge;
import unnamed.Renderer;
import unnamed.FilterFactory;
import unnamed.FilterSpec;
import unnamed.ImageFilterTask;
import unnamed.FilterCallback;
import unnamed.AppConfig;
import unnamed.TextureHelper;

public class MHCameraView extends BaseGLSurfaceView
{

    private SurfaceTexture surfaceTexture;
    private unnamed.Renderer renderer;
    private boolean textureReady;
    private int cameraState;

    /**
     * Static, so every view of this class writes its texture id, SurfaceTexture and filter spec
     * into the same bridge, and the last writer wins.
     */
    private static TextureBridge textureBridge = new TextureBridge();

    private FilterSpec filterSpec;
    private File outputFile;

    /**
     * Runs when the camera pushes a new image into the SurfaceTexture; it only schedules a redraw,
     * and the frame itself is latched later in onDrawFrame.
     */
    private SurfaceTexture.OnFrameAvailableListener frameListener = new SurfaceTexture.OnFrameAvailableListener()
    {
        @Override
        public void onFrameAvailable(SurfaceTexture surfaceTexture)
        {
            requestRender();
        }
    };

    public MHCameraView(Context context)
    {
        this(context, null);
    }

    public MHCameraView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        getHolder().addCallback(this);
        outputFile = new File(AppConfig.storagePath, AppConfig.videoFileName);
        // Starts at -1 and becomes 2 or 0 in onSurfaceCreated, depending on what the bridge
        // reports about device support.
        cameraState = -1;
        textureReady = false;
        scaleType = ScaleType.CENTER_CROP;
    }

    /**
     * Does nothing if CameraHelper already holds a camera, so repeated surface size changes do not
     * reopen it. It uses renderer, which onSurfaceCreated creates, and links the preview to
     * surfaceTexture only if that texture was made.
     */
    private void openCamera()
    {
        if (CameraHelper.getCamera() == null)
        {
            Log.v("surfaceView", "Re OpenCamera" );

            CameraHelper.open();

            CameraSettings cameraSettings = CameraHelper.getCameraSettings();

            Log.v("surfaceView", "Camera w "+cameraSettings.previewWidth +" | h "+cameraSettings.previewHeight);

            // A camera mounted at 90 or 270 degrees delivers frames rotated against the display,
            // so width and height are swapped: a 1920x1080 preview at 90 gives videoWidth 1080 and
            // videoHeight 1920.
            if (cameraSettings.orientation == 90 || cameraSettings.orientation == 270)
            {
                videoWidth = cameraSettings.previewHeight;
                videoHeight = cameraSettings.previewWidth;
            } else
            {
                videoWidth = cameraSettings.previewWidth;
                videoHeight = cameraSettings.previewHeight;
            }

            renderer.setVideoSize(videoWidth, videoHeight);
            updateBuffers(cameraSettings.orientation, cameraSettings.frontFacing, true);

            if(surfaceTexture != null)
                CameraHelper.setPreviewTexture(surfaceTexture);
        }
    }

    public void stopCamera()
    {
        CameraHelper.release();
    }


    @Override
    public void setFilter(FilterSpec filterSpec, Context context)
    {
        super.setFilter(filterSpec, getContext());
        this.filterSpec = filterSpec;
        textureBridge.setFilterSpec(filterSpec);
    }

    @Override
    public void takePicture(final FilterCallback callback)
    {
        CameraHelper.takePicture(null,null,new Camera.PictureCallback()
        {
            @Override
            public void onPictureTaken(byte[] data, Camera camera)
            {
                // The preview stays halted while the still is filtered and restarts only after the
                // callback has received the bitmap.
                CameraHelper.stopPreview();
                new ImageFilterTask(getContext(), FilterFactory.createFilter(filterSpec, getContext()), data, new ImageFilterTask.ResultCallback()
                {
                    @Override
                    public void onResult(Bitmap result)
                    {
                        callback.onBitmapReady(result);
                        CameraHelper.startPreview();
                    }
                }).execute();
            }
        });
    }

    @Override
    public void updateFilterSize()
    {
        super.updateFilterSize();
        renderer.setSurfaceSize(surfaceWidth, surfaceHeight);

        // With a filter, its size follows the video frame rather than the surface; without one,
        // the renderer's filter state is reset.
        if (filter != null)
            renderer.setFilterSize(videoWidth, videoHeight);
        else
            renderer.resetFilter();
    }


    public void releaseRenderer()
    {
        renderer.release();
    }

    @Override
    public void onDrawFrame(GL10 gl)
    {
        super.onDrawFrame(gl);
        if (surfaceTexture != null)
        {
            // Latches the newest camera frame into textureId; this must come before reading the
            // transform matrix, which describes that frame.
            surfaceTexture.updateTexImage();

            float[] surfaceMatrix = new float[16];
            surfaceTexture.getTransformMatrix(surfaceMatrix);

            renderer.setTransformMatrix(surfaceMatrix);

            int drawTextureId = textureId;

            // In the filtered path, the renderer first turns the camera texture into another
            // texture, and that id is what the filter draws and what the bridge receives.
            if (filter == null)
            {
                renderer.draw(textureId, vertexBuffer, textureBuffer);
            } else
            {
                drawTextureId = renderer.renderFilter(textureId);
                filter.draw(drawTextureId, vertexBuffer, textureBuffer);
            }

            textureBridge.setTextureId(drawTextureId);
            textureBridge.setSurfaceTexture(surfaceTexture);

        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height)
    {
        super.onSurfaceChanged(gl, width, height);

        Log.v("surfaceView", "*********onSurfaceChanged "+width+" | "+height);

        openCamera();
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config)
    {
        super.onSurfaceCreated(gl, config);

        Log.v("surfaceView", "created");

        textureReady = textureBridge.isDeviceSupported();

        cameraState = (textureReady) ? 2 : 0;

        // The renderer object survives surface re-creation, but init runs each time the surface is
        // created.
        if (renderer == null) renderer = new unnamed.Renderer();
        renderer.init();

        // Texture and SurfaceTexture are made only once per view. If createTexture returns -1, no
        // SurfaceTexture exists, so onDrawFrame draws nothing and the camera gets no preview
        // target.
        if (textureId == -1)
        {
            textureId = TextureHelper.createTexture();

            if (textureId != -1)
            {
                surfaceTexture = new SurfaceTexture(textureId);
                surfaceTexture.setOnFrameAvailableListener(frameListener);
            }
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        super.surfaceDestroyed(holder);
        Log.v("surfaceView", "surfaceDestroyed");

    }
}
