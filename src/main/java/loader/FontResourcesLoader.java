package loader;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

public final class FontResourcesLoader {
    public static Typeface cachedFont(int id, Context context) {
        return ResourcesCompat.getFont(context, id);
    }

    /**
     * With cachedOnly set, only an already cached font is returned (null otherwise); else the
     * font is loaded and the callback told, maybe later.
     */
    public static Typeface loadFont(Context context, int id, TypedValue value, int style,
                                    FontLoadCallback callback, boolean fromLayout, boolean cachedOnly) {
        if (cachedOnly)
            return ResourcesCompat.getCachedFont(context, id);
        return ResourcesCompat.getFont(context, id, value, style, callback);
    }
}
