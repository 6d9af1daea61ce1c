/*
 * Derives a typeface whose weight follows the system font weight adjustment, keeping the original
 * italic setting.
 */
package typeface;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;

import androidx.core.math.MathUtils;

public final class TypefaceAdjuster {
    /**
     * Applies the user's font weight adjustment (API 31+), clamped to 1..1000; null when there is
     * none.
     */
    public static Typeface adjust(Configuration configuration, Typeface typeface) {
        if (Build.VERSION.SDK_INT >= 31
                && configuration.fontWeightAdjustment != Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED) {
            // Example: weight 400 with adjustment 300 gives 700, while 900 plus 300 gives 1200,
            // which is clamped to 1000.
            int weight = MathUtils.clamp(typeface.getWeight() + configuration.fontWeightAdjustment, 1, 1000);
            return Typeface.create(typeface, weight, typeface.isItalic());
        }
        // Also reached below API 31, whatever the configuration holds.
        return null;
    }
}
