package view;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Holds a TextView and whether it still waits for a font.
 */
public final class TextViewHolder {
    public final TextView textView;
    public boolean fontPending;

    public TextViewHolder(TextView textView) {
        this.textView = textView;
    }

    public boolean matchesTypeface(Typeface typeface) {
        return textView.getTypeface() == typeface;
    }

    public void setFontPending(boolean pending) {
        this.fontPending = pending;
    }
}
