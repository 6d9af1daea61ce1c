/*
 * Tests TextAppearance against framework styles. It reads size, colour, text style and shadow from
 * a style, applies them to a TextPaint, and reports the chosen typeface through a
 * FontResultCallback. With no font resource in the style, the callback still fires at once, with
 * the fallback flag set.
 */
package app.text.font;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.TypedValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import typeface.FontResultCallback;

// Native graphics, so the paint keeps its shadow and fake bold.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class TextAppearanceTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void appliesTheStyleAndReportsTheFallback() {
        // Bold, 14sp, white; no font resource.
        TextAppearance appearance = new TextAppearance(context, android.R.style.TextAppearance_WindowTitle);
        TextPaint paint = new TextPaint();
        paint.setLetterSpacing(0.3f);
        // An array lets the anonymous callback write its results back through an effectively final
        // local.
        Object[] result = new Object[2];
        // Kind 13 is the value the font stack passes.
        appearance.applyTextAppearance(context, paint, new FontResultCallback(13) {
            @Override
            public void onFontRetrieved(Typeface font, boolean userFallback) {
                result[0] = font;
                result[1] = userFallback;
            }

            @Override
            public void onFontFailed(int reason) {
                fail();
            }
        });

        // The reported font is the same instance the appearance holds, and the same one ends up on
        // the paint.
        assertSame(appearance.typeface, result[0]);
        // True marks the reported typeface as the fallback.
        assertEquals(true, result[1]);
        assertSame(appearance.typeface, paint.getTypeface());
        // 14sp is converted with the display metrics; the 0.01 delta absorbs float rounding.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
            context.getResources().getDisplayMetrics()), paint.getTextSize(), 0.01f);
        assertEquals(Color.WHITE, paint.getColor());
        // The bold face has the style itself; the style sets no letter spacing.
        assertFalse(paint.isFakeBoldText());
        // The 0.3 set before applying survives because the style carries no letter spacing.
        assertEquals(0.3f, paint.getLetterSpacing(), 0f);

        // A face without bold gets it faked.
        appearance.applyFontToPaint(context, paint, Typeface.DEFAULT);
        assertTrue(paint.isFakeBoldText());
        assertEquals(0f, paint.getTextSkewX(), 0f);
    }

    @Test
    public void appliesTheShadow() {
        // A framework style looked up by name, with expected shadow radius 5, dx 0, dy 1 and
        // colour black.
        int style = context.getResources().getIdentifier("TextAppearance.SlidingTabNormal", "style", "android");
        TextPaint paint = new TextPaint();
        // The callbacks are empty because only the paint's shadow is checked.
        new TextAppearance(context, style).applyTextAppearance(context, paint, new FontResultCallback(13) {
            @Override
            public void onFontRetrieved(Typeface font, boolean userFallback) {}

            @Override
            public void onFontFailed(int reason) {}
        });

        assertEquals(5f, paint.getShadowLayerRadius(), 0f);
        assertEquals(0f, paint.getShadowLayerDx(), 0f);
        assertEquals(1f, paint.getShadowLayerDy(), 0f);
        assertEquals(Color.BLACK, paint.getShadowLayerColor());
    }
}
