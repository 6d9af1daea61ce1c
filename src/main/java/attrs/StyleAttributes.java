package attrs;

import androidx.appcompat.R;

/**
 * Attribute sets read by TextAppearance; the positions in textAppearanceAttrs are the indices it
 * reads.
 */
public final class StyleAttributes {
    // appcompat's TextAppearance attributes, listed in the order of its styleable when attr ids are
    // assigned alphabetically; this aapt numbers them otherwise, so the styleable array itself
    // would not keep these positions.
    public static final int[] textAppearanceAttrs = {
        android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle,
        android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink,
        android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy,
        android.R.attr.shadowRadius, android.R.attr.fontFamily, android.R.attr.textFontWeight,
        R.attr.fontFamily, R.attr.fontVariationSettings, R.attr.textAllCaps, R.attr.textLocale
    };
    public static final int[] letterSpacingAttrs = {android.R.attr.letterSpacing};
}
