package asset;

import android.content.Context;

public final class AdUnitResolver {
    /** The string resource named name, or null when the app has none by that name. */
    public static String getAdUnit(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }
}
