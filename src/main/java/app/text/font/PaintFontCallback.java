/*
 * TextAppearance.applyFontWithCallback creates this callback. When the font arrives, it applies
 * the appearance's font settings again to the same paint and then passes the result on. A failure
 * is passed on unchanged, so the paint keeps the fallback typeface it already holds.
 */
package app.text.font;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import typeface.FontResultCallback;

public final class PaintFontCallback extends FontResultCallback
{
    public final TextAppearance appearance;
    public final Context context;
    public final TextPaint paint;
    public final FontResultCallback callback;

    public PaintFontCallback(TextAppearance appearance, Context context, TextPaint paint,
                      FontResultCallback callback)
    {
        super(13);
        this.appearance = appearance;
        this.context = context;
        this.paint = paint;
        this.callback = callback;
    }

    @Override
    public final void onFontFailed(int reason)
    {
        callback.onFontFailed(reason);
    }

    @Override
    public final void onFontRetrieved(Typeface font, boolean userFallback)
    {
        // The paint is updated before the outer callback runs, so that callback sees the paint
        // with its final typeface, style flags and size.
        appearance.applyFontToPaint(context, paint, font);
        callback.onFontRetrieved(font, userFallback);
    }
}
