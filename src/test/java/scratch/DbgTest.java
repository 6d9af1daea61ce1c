package scratch;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import app.text.font.TextAppearance;

@RunWith(RobolectricTestRunner.class)
public class DbgTest {
    @Test
    public void dbg() {
        Context c = RuntimeEnvironment.getApplication();
        TextAppearance a = new TextAppearance(c, android.R.style.TextAppearance_WindowTitle);
        System.out.println("DBG style=" + a.textStyle + " adj=" + c.getResources().getConfiguration().fontWeightAdjustment + " def=" + Typeface.DEFAULT.getStyle() + " size=" + a.textSize + " color=" + a.textColor);
        Typeface t = typeface.TypefaceAdjuster.adjust(c.getResources().getConfiguration(), Typeface.DEFAULT);
        System.out.println("DBG adj=" + t + (t == null ? "" : " st=" + t.getStyle()));
        TextPaint p = new TextPaint();
        p.setShadowLayer(5, 0, 1, 0xff000000);
        p.setFakeBoldText(true);
        System.out.println("DBG shadow=" + p.getShadowLayerRadius() + " fb=" + p.isFakeBoldText() + " mode=" + System.getProperty("robolectric.graphicsMode"));
        int style = c.getResources().getIdentifier("TextAppearance.SlidingTabNormal", "style", "android");
        TextAppearance s = new TextAppearance(c, style);
        System.out.println("DBG slid " + s.shadowRadius + " " + s.shadowDy + " " + s.shadowColor);
    }
}
