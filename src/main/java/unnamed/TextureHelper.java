package unnamed;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

/** Makes the external (OES) texture a SurfaceTexture streams camera frames into. */
public class TextureHelper {

    /** Returns the new texture's id in the current GL context, or -1 when none could be made. */
    public static int createTexture() {
        int[] id = new int[1];
        GLES20.glGenTextures(1, id, 0);
        if (id[0] == 0) {
            return -1;
        }
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, id[0]);
        GlFilter.setLinearClamped(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
        return id[0];
    }
}
