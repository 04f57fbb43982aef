/*
 * Answers picture queries from the files on external storage: unlike the device's media store, a
 * query ignores its uri, selection and args, so every .jpg or .png matches, sortOrder counts only
 * for a trailing " DESC", and insert, delete and update change nothing.
 */
package unnamed.shadows;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Stands in for the device's media store of pictures, which the host doesn't have: its rows are
 * the .jpg and .png files under external storage, oldest first or, for "... DESC", newest first
 * by their time, with the columns the gallery asks for (the file's path, its folder's name).
 */
public class DeviceMediaStore extends ContentProvider {

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        List<File> pictures = new ArrayList<>();
        collect(Environment.getExternalStorageDirectory(), pictures);
        Collections.sort(pictures, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(a.lastModified(), b.lastModified());
            }
        });
        if (sortOrder != null && sortOrder.endsWith(" DESC")) {
            Collections.reverse(pictures);
        }
        MatrixCursor cursor = new MatrixCursor(projection);
        for (File picture : pictures) {
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                if (MediaStore.Images.Media.DATA.equals(projection[i])) {
                    row[i] = picture.getPath();
                } else if (MediaStore.Images.Media.BUCKET_DISPLAY_NAME.equals(projection[i])) {
                    row[i] = picture.getParentFile().getName();
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    private static void collect(File folder, List<File> pictures) {
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName().toLowerCase();
            if (file.isDirectory()) {
                collect(file, pictures);
            } else if (name.endsWith(".jpg") || name.endsWith(".png")) {
                pictures.add(file);
            }
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
