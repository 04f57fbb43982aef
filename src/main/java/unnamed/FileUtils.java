/*
 * Static helpers for bitmaps, sticker lists, launching the gallery grid, drawable loading and
 * media files. Deleting and scanning both end in a media-scanner broadcast for the file's Uri, so
 * the device media index follows changes on disk. clearCache walks the app folder under external
 * storage and sends each matching file through deleteAndScan.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.ImageView;

import dev.bridavia.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileUtils {


    /**
     * Scales by the larger ratio so the source covers the w by h target, centres it and crops the
     * overflow; height comes before width in the parameters. For a 1000x500 source into 300x300,
     * scale is max(0.3, 0.6) = 0.6, giving 600x300 drawn from left -150, so 150 px are cut from
     * each side.
     */
    public static Bitmap cropCenter(Bitmap srcBmp, int h, int w) {
        int width = srcBmp.getWidth();
        int height = srcBmp.getHeight();
        float scaleX = w / (float) width;
        float scaleY = h / (float) height;
        float scale = Math.max(scaleX, scaleY);
        Bitmap dstBmp = Bitmap.createBitmap(w, h, srcBmp.getConfig());
        Canvas canvas = new Canvas(dstBmp);
        float newWidth = width * scale;
        float newHeight = height * scale;
        float left = (w - newWidth) / 2;
        float top = (h - newHeight) / 2;
        RectF targetRect = new RectF(left, top, left + newWidth, top + newHeight);
        canvas.drawBitmap(srcBmp, null, targetRect, null);
        return dstBmp;
    }

    /**
     * Builds 50 entries with relative paths 1/1.png through 1/50.png, numbering from 1.
     */
    public static List<StickerItem> createStickerList(Context context) {
        List<StickerItem> stickers = new ArrayList<StickerItem>();
        for(int i=1;i<51;i++)
        {
            StickerItem sticker = new StickerItem();
            sticker.setPath("1/"+i+".png");
            stickers.add(sticker);
        }

        return stickers;
    }
    public static void showGalleryBanner(Activity activity)
    {


        // Configures a three-column grid screen with a white toolbar title and the primary colour
        // for toolbar and placeholder, then starts it from the activity.
        GridBuilder.create(activity)

                .setToolbarColorId(R.color.colorPrimary)

                .setTitle("Nova Gallery")

                .setToolbarTitleColor(TextColor.WHITE)

                .setCount(3)

                .setPlaceholderId(R.color.colorPrimary)

                .start();
    }

    // Get specific drawable depending on API level
    @SuppressWarnings("deprecation")
    public static void setDrawableCompat(final Context context, final int drawableId, ImageView imageView) {
        // From API 21 the theme-aware overload is used; older levels fall back to the deprecated
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            imageView.setImageDrawable(context.getResources().getDrawable(drawableId, context.getTheme()));
        } else {
            imageView.setImageDrawable(context.getResources().getDrawable(drawableId));
        }
    }
    public static void deleteAndScan(Context context, File file)
    {
        file.delete();
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
        context.sendBroadcast(mediaScanIntent);
    }

    public static void scanFile(Context context, File file)
    {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
        context.sendBroadcast(mediaScanIntent);
    }

    /**
     * Deletes the "CacheCollage" shots that MainActivity saved into the app folder for a collage.
     */
    public static void clearCache(Context context)
    {
        File[] files = new File(Environment.getExternalStorageDirectory(), AppConstants.FOLDER_NAME).listFiles();
        // listFiles returns null when the folder is missing or unreadable, in which case there is
        // nothing to clear.
        if (files == null)
            return;
        for (File file : files) {
            if (file.getName().startsWith("CacheCollage"))
                deleteAndScan(context, file);
        }
    }

}
