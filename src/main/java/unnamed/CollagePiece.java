package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;

/**
 * One shot of a collage: a bitmap of the collage's size, clear except for the shot drawn into its
 * tile. Like the collage canvas, the bitmap is height wide and width tall (the capture size turned
 * upright).
 */
public class CollagePiece {
    private Context context;
    private Path path;
    private int height;
    private int width;
    private Vector2 vector;
    private Point point;
    private Bitmap shot;

    public CollagePiece(Context context, Path path, int height, int width, Vector2 vector, Point point, Bitmap shot) {
        this.context = context;
        this.path = path;
        this.height = height;
        this.width = width;
        this.vector = vector;
        this.point = point;
        this.shot = shot;
    }

    /**
     * The shot is scaled to the tile's vector (its height holds the tile's width and its width the
     * tile's height), placed at the tile's point and clipped to the tile's path.
     */
    public Bitmap render() {
        Bitmap piece = Bitmap.createBitmap(height, width, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(piece);
        canvas.clipPath(path);
        Rect dst = new Rect(point.x, point.y, point.x + (int) vector.getHeight(), point.y + (int) vector.getWidth());
        canvas.drawBitmap(shot, null, dst, new Paint(Paint.FILTER_BITMAP_FLAG));
        return piece;
    }
}
