/*
 * Loads a Typeface from the asset fonts/<name>.ttf and caches each loaded face by name in a shared
 * static map. The map's lock is held during the load, so concurrent callers do not load the same
 * name twice.
 */
package app.haptics;

import android.content.Context;
import android.graphics.Typeface;

public class TypefaceCache {

    private static final g0.g_2<String, Typeface> cache = new g0.g_2<>();

    public static Typeface getTypeface(Context context, String typefaceName) {
        synchronized (cache) {
            if (!cache.containsKey(typefaceName)) {
                Typeface typeface = Typeface.createFromAsset(context.getAssets(),
                        String.format("fonts/%s.ttf", typefaceName));
                cache.put(typefaceName, typeface);
                return typeface;
            }

            return cache.get(typefaceName);
        }
    }

}
