package resources;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import androidx.appcompat.content.res.AppCompatResources;

public final class ColorResolver {
    /**
     * A resource reference is loaded as a colour state list; otherwise the array's own value is
     * used, null when absent.
     */
    public static ColorStateList getColorStateList(Context context, TypedArray array, int index) {
        int id = array.getResourceId(index, 0);
        if (id != 0)
            return AppCompatResources.getColorStateList(context, id);
        return array.getColorStateList(index);
    }
}
