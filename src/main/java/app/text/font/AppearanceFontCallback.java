/*
 * Links an asynchronous font load back to a TextAppearance. On success it restyles the loaded font
 * with the appearance's text style and stores it. On failure it only marks the font resolved.
 * Either way it then notifies the wrapped callback.
 */
package app.text.font;

import android.graphics.Typeface;

import loader.FontLoadCallback;
import typeface.FontResultCallback;

public final class AppearanceFontCallback extends FontLoadCallback
{
    public final TextAppearance appearance;
    public final FontResultCallback callback;

    public AppearanceFontCallback(TextAppearance appearance, FontResultCallback callback)
    {
        this.appearance = appearance;
        this.callback = callback;
    }

    @Override
    public final void onFontFailed(int reason)
    {
        // The typeface is left as whatever fallback was set before, and the resolved flag stops
        // later loadFont calls from retrying.
        appearance.fontResolved = true;
        callback.onFontFailed(reason);
    }

    @Override
    public final void onFontRetrieved(Typeface font)
    {
        appearance.typeface = Typeface.create(font, appearance.textStyle);
        appearance.fontResolved = true;
        callback.onFontRetrieved(appearance.typeface, false);
    }
}
