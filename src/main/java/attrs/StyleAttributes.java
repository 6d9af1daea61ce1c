package attrs;

import androidx.appcompat.R;

/**
 * Attribute sets read by TextAppearance; the positions in textAppearanceAttrs are the indices it
 * reads.
 */
public final class StyleAttributes {
    public static final int[] textAppearanceAttrs = R.styleable.TextAppearance;
    public static final int[] letterSpacingAttrs = {android.R.attr.letterSpacing};
}
