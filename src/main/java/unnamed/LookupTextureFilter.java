/*
 * Extends GlFilter with a second texture. setLookup stores a bitmap and must run before setup.
 * onSetup uploads it and finds the lookupTexture uniform. onDraw binds it to unit 1 on every draw,
 * and release deletes it before the program.
 */
package unnamed;

import android.graphics.Bitmap;
import android.opengl.GLES20;

/** Looks that map colours through a second texture, "lookupTexture", made from a bitmap. */
public class LookupTextureFilter extends GlFilter {

    private Bitmap lookup;
    private int lookupTexture;
    private int lookupUniform;

    public LookupTextureFilter(String fragmentShader) {
        super(VERTEX_SHADER, fragmentShader);
    }

    protected void setLookup(Bitmap lookup) {
        this.lookup = lookup;
    }

    @Override
    protected void onSetup() {
        lookupUniform = GLES20.glGetUniformLocation(program, "lookupTexture");
        lookupTexture = loadTexture(lookup);
    }

    @Override
    protected void onDraw() {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, lookupTexture);
        GLES20.glUniform1i(lookupUniform, 1);
        // Restores unit 0 so that draw's closing unbind reaches the input texture.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
    }

    @Override
    public void release() {
        GLES20.glDeleteTextures(1, new int[]{lookupTexture}, 0);
        super.release();
    }
}
