package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * A small picture of a collage style: every tile outlined in the colour, the tile at index filled.
 * An index past the last tile fills none.
 */
public class CollageThumbnail {
    /**
     * The camera screen shows the thumbnail at 130 x 174 px.
     */
    public static final int WIDTH = 130;
    public static final int HEIGHT = 174;

    public static Bitmap create(Context context, int style, int index, String color) {
        Bitmap thumb = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(thumb);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor(color));
        paint.setStrokeWidth(3);
        int i = 0;
        for (Path path : LinePathFactory.create(style, WIDTH, HEIGHT).getPaths()) {
            paint.setStyle(i == index ? Paint.Style.FILL_AND_STROKE : Paint.Style.STROKE);
            canvas.drawPath(path, paint);
            i++;
        }
        return thumb;
    }
}
