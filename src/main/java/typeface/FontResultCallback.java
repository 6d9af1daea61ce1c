package typeface;

import android.graphics.Typeface;

/**
 * Receives the result of a font fetch; userFallback tells that the typeface is the fallback.
 */
public abstract class FontResultCallback {
    // Tells the subclasses apart; the font stack passes 13.
    public final int kind;

    public FontResultCallback(int kind) {
        this.kind = kind;
    }

    public abstract void onFontRetrieved(Typeface font, boolean userFallback);

    public abstract void onFontFailed(int reason);
}
