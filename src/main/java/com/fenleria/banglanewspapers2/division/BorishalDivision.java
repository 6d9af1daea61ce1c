/*
 * Activity that inflates the borishal_division layout, colours the status bar and attaches a
 * UrlClickListener to each of four image buttons. buttonIds and urls are parallel arrays, so a
 * site is added by appending its view ID and its URL at the same index.
 */
package com.fenleria.banglanewspapers2.division;

import H.ColorResolver;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;

import com.fenleria.banglanewspapers2.R;

import k.BaseActivity;

import app.ui.click.UrlClickListener;

public class BorishalDivision extends BaseActivity {

    public static final int[] buttonIds = {
            R.id.barishalTimesPicker,
            R.id.bholanewsPicker,
            R.id.dailymatobadPicker,
            R.id.pirojpurkanthoPicker
    };

    public static final String[] urls = {
            "https://www.barishaltimes.com/",
            "https://www.bholanews.com/",
            "https://dailymatobad.com/",
            "https://pirojpurkantho.com/"
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.borishal_division);

        Window window = getWindow();
        // Without this flag the status bar colour set on the next line is not drawn.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ColorResolver.getColor(this, R.color.second_color));

        // urls[i] is read before the null check, so urls must be at least as long as buttonIds or
        // this throws ArrayIndexOutOfBoundsException. Buttons missing from the layout come back
        // null and are skipped. Every listener here gets 0 as its third argument.
        for (int i = 0; i < buttonIds.length; i++) {
            ImageButton button = findViewById(buttonIds[i]);
            String url = urls[i];

            if (button != null) {
                button.setOnClickListener(new UrlClickListener(this, url, 0));
            }
        }
    }
}
