package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;

/**
 * Holds what a camera view drew last: its texture (the camera's, or the filter's output), its
 * SurfaceTexture and the filter it was drawn with. Views set them from their own threads.
 */
public class TextureBridge {

    private volatile int textureId = -1;
    private volatile SurfaceTexture surfaceTexture;
    private volatile FilterSpec filterSpec;

    public void setTextureId(int textureId) {
        this.textureId = textureId;
    }

    public void setSurfaceTexture(SurfaceTexture surfaceTexture) {
        this.surfaceTexture = surfaceTexture;
    }

    public void setFilterSpec(FilterSpec filterSpec) {
        this.filterSpec = filterSpec;
    }

    /** Camera textures need the external image extension; asks the GL context current on this thread. */
    public boolean isDeviceSupported() {
        String extensions = GLES20.glGetString(GLES20.GL_EXTENSIONS);
        return extensions != null && extensions.contains("GL_OES_EGL_image_external");
    }
}
