/*
 * Reads a text appearance style once into fields, then resolves a typeface and applies it to a
 * TextPaint with size, colors, shadow and letter spacing. The typeface comes from a font resource,
 * a family name, or the typeface index, in that order. typeface and fontResolved are shared
 * mutable state: loadFont and fetchFontAsync return the stored typeface once fontResolved is set,
 * and AppearanceFontCallback writes both fields when an asynchronous load ends.
 * applyTextAppearance calls applyFontWithCallback. That loads the font synchronously if it can;
 * otherwise it applies a fallback and starts fetchFontAsync through a PaintFontCallback.
 */
package app.text.font;

import loader.FontResourcesLoader;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import androidx.appcompat.R;
import androidx.core.provider.FontsContractCompat.FontRequestCallback;

import attrs.StyleAttributes;
import resources.ColorResolver;
import typeface.FontResultCallback;
import typeface.TypefaceAdjuster;

public final class TextAppearance
{
    public final ColorStateList textColor;
    public final float letterSpacing;
    public final boolean hasLetterSpacing;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final ColorStateList shadowColor;
    /**
     * Stays null until a load or resolveFallbackTypeface fills it, and is replaced when an
     * asynchronous load succeeds.
     */
    public Typeface typeface;
    public float textSize;
    public final int textStyle;
    public final int typefaceIndex;
    /**
     * Once true, loadFont and fetchFontAsync stop trying to load and hand back typeface as it
     * stands.
     */
    public boolean fontResolved = false;
    /**
     * Zero when the family attribute is not a resource reference, for example a plain family name
     * string; every load path skips the loader then.
     */
    public final int fontId;
    public final String fontFamilyName;

    public TextAppearance(Context context, int resId)
    {
        // StyleAttributes.textAppearanceAttrs is appcompat's TextAppearance styleable, so its
        // index names are the positions read below.
        TypedArray appearance = context.obtainStyledAttributes(resId, StyleAttributes.textAppearanceAttrs);

        textSize = appearance.getDimension(R.styleable.TextAppearance_android_textSize, 0f);
        textColor = ColorResolver.getColorStateList(context, appearance,
            R.styleable.TextAppearance_android_textColor);
        shadowColor = ColorResolver.getColorStateList(context, appearance,
            R.styleable.TextAppearance_android_shadowColor);
        shadowDx = appearance.getFloat(R.styleable.TextAppearance_android_shadowDx, 0f);
        shadowDy = appearance.getFloat(R.styleable.TextAppearance_android_shadowDy, 0f);
        shadowRadius = appearance.getFloat(R.styleable.TextAppearance_android_shadowRadius, 0f);
        // read, but the results are not kept
        ColorResolver.getColorStateList(context, appearance,
            R.styleable.TextAppearance_android_textColorHint);
        ColorResolver.getColorStateList(context, appearance,
            R.styleable.TextAppearance_android_textColorLink);

        textStyle = appearance.getInt(R.styleable.TextAppearance_android_textStyle,
            Typeface.NORMAL);
        typefaceIndex = appearance.getInt(R.styleable.TextAppearance_android_typeface, 1);
        // The app's fontFamily wins over android:fontFamily when both are set.
        int fontFamilyId = appearance.hasValue(R.styleable.TextAppearance_fontFamily)
            ? R.styleable.TextAppearance_fontFamily : R.styleable.TextAppearance_android_fontFamily;
        // For a plain string family, getResourceId gives 0 and the name is kept in fontFamilyName
        // for resolveFallbackTypeface.
        fontId = appearance.getResourceId(fontFamilyId, 0);

        fontFamilyName = appearance.getString(fontFamilyId);
        appearance.getBoolean(R.styleable.TextAppearance_textAllCaps, false);
        // The first array is recycled before the second is obtained; the second array holds only
        // the letter spacing attribute, at index 0.
        appearance.recycle();
        appearance = context.obtainStyledAttributes(resId, StyleAttributes.letterSpacingAttrs);
        // hasValue separates an unset attribute from an explicit 0, so applyFontToPaint leaves the
        // paint's spacing untouched when the style sets none.
        hasLetterSpacing = appearance.hasValue(0);
        letterSpacing = appearance.getFloat(0, 0f);
        appearance.recycle();
    }

    /**
     * Fills typeface only while it is null: first from the family name, then from typefaceIndex.
     * For example, index 3 with a bold textStyle gives a bold monospace typeface.
     */
    public void resolveFallbackTypeface()
    {
        if (typeface == null)
        {
            if (fontFamilyName != null)
            {
                typeface = Typeface.create(fontFamilyName, textStyle);
            }
        }

        // The index step runs only if the family name was absent or gave no typeface; index 1, the
        // attribute's default here, maps to sans serif.
        if (typeface == null)
        {
            switch (typefaceIndex)
            {
                case 1:
                    typeface = Typeface.SANS_SERIF;
                    break;
                case 2:
                    typeface = Typeface.SERIF;
                    break;
                case 3:
                    typeface = Typeface.MONOSPACE;
                    break;
                case 0:
                default:
                    typeface = Typeface.DEFAULT;
                    break;
            }

            typeface = Typeface.create(typeface, textStyle);
        }
    }

    public Typeface loadFont(Context context)
    {
        if (fontResolved) return typeface;

        // A restricted context skips the resource load and goes straight to the fallback.
        if (!context.isRestricted())
        {
            try
            {
                typeface = FontResourcesLoader.cachedFont(fontId, context);
                // The loader is asked for Typeface.NORMAL-independent data, so the appearance's
                // own style is applied here.
                if (typeface != null)
                    typeface = Typeface.create(typeface, textStyle);
            }
            catch (UnsupportedOperationException | Resources.NotFoundException ignored)
            {
                //Fall back to the default font below
            }
            catch (Exception e)
            {
                Log.d("TextAppearance", "Error loading font " + fontFamilyName, e);
            }
        }

        // A font loaded above is kept, because resolveFallbackTypeface only writes a null
        // typeface.
        resolveFallbackTypeface();
        // This is set even when loading failed, so the failure is not retried on the next call.
        fontResolved = true;
        return typeface;
    }

    public void fetchFontAsync(Context context, FontResultCallback callback)
    {
        // If the font is available right away, loadFont sets fontResolved and the callback below
        // fires at once; otherwise only the fallback is set and fontResolved stays false.
        if (hasFontResource(context))
            loadFont(context);
        else resolveFallbackTypeface();

        // With no font resource there is nothing to wait for, so the fallback becomes the final
        // result.
        if (fontId == 0)
            fontResolved = true;

        if (fontResolved)
        {
            // The second argument is true on this immediate path. AppearanceFontCallback passes
            // false when a real asynchronous load completes.
            callback.onFontRetrieved(typeface, true);
            return;
        }

        // Only a nonzero fontId that was not yet resolved reaches here. Style NORMAL is requested
        // because AppearanceFontCallback applies textStyle to the result.
        try
        {
            AppearanceFontCallback wrappedCallback =
                new AppearanceFontCallback(this, callback);
            // restricted contexts cannot load font resources
            if (context.isRestricted())
                wrappedCallback.postFailure(FontRequestCallback.FAIL_REASON_SECURITY_VIOLATION);
            else
                FontResourcesLoader.loadFont(context, fontId, new TypedValue(), Typeface.NORMAL,
                    wrappedCallback, false, false);
        }
        catch (Resources.NotFoundException e)
        {
            // A missing resource or any other exception ends the request. The appearance is marked
            // resolved, so it is not tried again, and the caller gets a failure code (font not
            // found, or load error).
            fontResolved = true;
            callback.onFontFailed(FontRequestCallback.FAIL_REASON_FONT_NOT_FOUND);
        }
        catch (Exception e)
        {
            Log.d("TextAppearance", "Error loading font " + fontFamilyName, e);
            fontResolved = true;
            callback.onFontFailed(FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR);
        }
    }

    /**
     * Probes the loader without a callback, with the final flag set, and reports whether a
     * typeface came back at once. A zero fontId or a restricted context returns false without
     * calling the loader.
     */
    public boolean hasFontResource(Context context)
    {
        Typeface loadedFont = null;
        if (fontId != 0 && !context.isRestricted())
            loadedFont = FontResourcesLoader.loadFont(context, fontId, new TypedValue(), Typeface.NORMAL,
                null, false, true);
        return loadedFont != null;
    }

    /**
     * Applies the full text appearance: typeface, font size, colors, shadow, and letter spacing.
     */
    public void applyTextAppearance(Context context,
                                   TextPaint paint,
                                   FontResultCallback callback) {
        // The font is applied first, so the colors below are set on the paint whether or not an
        // asynchronous font load is still running.
        applyFontWithCallback(context, paint, callback);

        // Colors are chosen for the paint's current drawableState. A missing text color falls back
        // to black, and a missing shadow color gives 0, which is fully transparent.
        int textColorInt = Color.BLACK;
        if (textColor != null) {
            textColorInt = textColor.getColorForState(paint.drawableState, textColor.getDefaultColor());
        }
        paint.setColor(textColorInt);

        int shadowColorInt = 0;
        if (shadowColor != null) {
            shadowColorInt = shadowColor.getColorForState(paint.drawableState, shadowColor.getDefaultColor());
        }
        paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColorInt);
    }

    public void applyFontWithCallback(Context context,
                                        TextPaint paint,
                                        FontResultCallback callback) {
        // On the synchronous path the callback is never invoked; the caller gets the final font on
        // the paint straight away.
        if (hasFontResource(context)) {
            Typeface font = loadFont(context);
            applyFontToPaint(context, paint, font);
        } else {
            resolveFallbackTypeface();
            // The fallback is drawn at once. If fetchFontAsync resolves immediately, for example
            // when fontId is 0, the wrapper applies the same typeface again and forwards it.
            applyFontToPaint(context, paint, typeface);

            PaintFontCallback wrappedCallback = new PaintFontCallback(this, context, paint, callback);
            fetchFontAsync(context, wrappedCallback);
        }
    }

    public void applyFontToPaint(Context context, TextPaint paint, Typeface font) {
        Typeface newFont = TypefaceAdjuster.adjust(context.getResources()
            .getConfiguration(), font);
        // The adjuster may return null, in which case the given font is used as is.
        if (newFont != null)
            font = newFont;
        paint.setTypeface(font);

        // Only style bits the typeface lacks are faked. For example, textStyle BOLD_ITALIC (3) on
        // a bold font (style 1) gives 3 & ~1 = 2, so there is no fake bold and the text gets a
        // -0.25 skew for italic.
        int fakeStyle = this.textStyle & ~font.getStyle();
        paint.setFakeBoldText((fakeStyle & Typeface.BOLD) != 0);
        paint.setTextSkewX((fakeStyle & Typeface.ITALIC) != 0 ? -0.25f : 0);
        paint.setTextSize(textSize);

        if(hasLetterSpacing)
            paint.setLetterSpacing(letterSpacing);
    }
}
