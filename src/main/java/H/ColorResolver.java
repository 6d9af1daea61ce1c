package H;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ColorResolver {
    /** The colour resource id as a colour int, for the context's theme. */
    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
