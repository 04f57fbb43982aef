package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Turns a shot upright for the way the device was held.
 */
public class PictureRotator {

    /**
     * degrees is RotateViewListener's rotation, the clockwise turn that keeps the views upright
     * (-1 before any reading: no turn). The picture shows the scene turned the same way, so it is
     * turned back by degrees. A front camera shot is first mirrored, to match its preview.
     */
    public static Bitmap rotate(Bitmap bitmap, boolean isFront, int degrees) {
        Matrix matrix = new Matrix();
        if (isFront) {
            matrix.postScale(-1, 1);
        }
        if (degrees > 0) {
            matrix.postRotate(-degrees);
        }
        if (matrix.isIdentity()) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
