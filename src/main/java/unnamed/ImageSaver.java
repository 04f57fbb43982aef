package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The class responsible for capturing views as bitmaps and saving bitmaps as JPEG files
 * in the app's folder on external storage.
 */
public class ImageSaver {
    /**
     * Created eagerly when the class loads. Every caller shares this one instance.
     */
    private static final ImageSaver INSTANCE = new ImageSaver();

    private ImageSaver() {
    }

    /**
     * Returns the shared {@link ImageSaver} instance.
     */
    public static ImageSaver getInstance() {
        return INSTANCE;
    }

    /**
     * Builds the {@link File} the image will be written to, in the app's folder on external storage.
     * When requested, the current date and time are appended to the name so that files created
     * one after another are still unique. Returns null if the folder can't be created.
     */
    private File createImageFile(String prefix, boolean withTimeStamp) {
        // The folder sits at the root of external storage, so creating it and writing to it need
        // storage permission.
        File storageDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + AppConstants.FOLDER_NAME);
        File image;
        if (storageDir.exists() || storageDir.mkdirs()) {
            // Create an image file name
            String timeStamp = new SimpleDateFormat("ddMMyyyy_HHmmss").format(new Date());
            String imageFileName = withTimeStamp ? prefix + timeStamp + ".jpg" : prefix + ".jpg";
            image = new File(storageDir.getPath() + File.separator + imageFileName);
        } else {
            image = null;
        }
        return image;
    }

    /**
     * Captures the contents of the passed view and returns it in a form of bitmap.
     */
    public Bitmap captureView(View view) {
        // enable image caching
        view.setDrawingCacheEnabled(true);
        // The copy is made before the cache is disabled, because disabling the cache discards the
        // cached bitmap.
        view.buildDrawingCache(true);
        // get the bitmap
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        // disable drawing cache
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * Saves the contents of the passed bitmap to the newly created {@link File}. Upon a successful
     * saving, the file is broadcasted to the media scanner for it to be available
     * on a standard way for the photo-video galleries.
     */
    public void saveBitmap(Context context, Bitmap bitmap, String prefix, boolean withTimeStamp, SaveCallback callback) {
        // withTimeStamp chooses the timestamped name. Failures are only logged, and the callback runs
        // only after a successful write and scan request.
        Log.v("SAVEFILE", " w" + bitmap.getWidth() + "   h" + bitmap.getHeight());
        File imageFile = createImageFile(prefix, withTimeStamp);

        if (imageFile == null) {
            // the storage folder could not be created
            Log.d("ContentValues", "Error creating media file, check storage permissions: ");
        } else {
            try {
                FileOutputStream fos = new FileOutputStream(imageFile);
                // Saved at quality 100. The boolean returned by compress is not checked.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();

                // make the scanner scan the file to include it in the various media storages quickly
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri contentUri = Uri.fromFile(imageFile);
                mediaScanIntent.setData(contentUri);
                // Asks the media scanner to index the file right away so galleries show it without
                // waiting for a full scan.
                context.sendBroadcast(mediaScanIntent);
                callback.onImageSaved(imageFile);
            } catch (FileNotFoundException e) {
                Log.d("ContentValues", "File not found: " + e.getMessage());
            } catch (IOException e) {
                Log.d("ContentValues", "Error accessing file: " + e.getMessage());
            }
        }
    }

    public interface SaveCallback {

        public void onImageSaved(File file);
    }
}
