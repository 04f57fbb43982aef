/*
 * Loads typefaces from the app's assets and caches each in a static map by path, so repeated
 * requests share one Typeface.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

public class FontCache {

    private static HashMap<String, Typeface> typefaceCache = new HashMap<String, Typeface>();

    public static Typeface loadTypeface(String fontPath, Context ctx) {
        Typeface typeface = typefaceCache.get(fontPath);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(ctx.getAssets(), fontPath);
            } catch (Exception e) {
                // A failed load returns null and caches nothing, so later calls with that path try
                // again.
                return null;
            }
            typefaceCache.put(fontPath, typeface);
        }
        return typeface;
    }
}
