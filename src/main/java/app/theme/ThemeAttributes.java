/*
 * Holds an attribute list for obtainStyledAttributes; indices into the resulting TypedArray follow
 * the element order, so entries must not be reordered.
 */
package app.theme;

public abstract class ThemeAttributes {
    public static final int[] styleAttrs = {
            android.R.attr.orientation,
            android.R.attr.clipToPadding,
            android.R.attr.descendantFocusability,
            2130903527,
            2130903528,
            2130903529,
            2130903530,
            2130903531,
            2130903695,
            2130903998,
            2130904056,
            2130904067
    };
}
