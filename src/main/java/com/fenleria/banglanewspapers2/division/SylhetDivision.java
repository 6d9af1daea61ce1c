/*
 * Activity that inflates the sylhet_division layout, tints the status bar and binds four image
 * buttons to site URLs. onCreate reads the two parallel arrays by shared index, so they must keep
 * equal length and matching order.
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

public class SylhetDivision extends BaseActivity {

    public static final int[] buttonIds = {
            R.id.habiganjexpressPicker,
            R.id.dailysylhetPicker,
            R.id.moulvibazar24Picker,
            R.id.sunamganjerkhoborPicker

    };

    public static final String[] urls = {
            "https://www.habiganjexpress.com/",
            "https://dailysylhet.com/",
            "https://moulvibazar24.com/",
            "https://sunamganjerkhobor.com/"

    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sylhet_division);

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Without the flag on the previous line, setStatusBarColor has no visible effect.
        window.setStatusBarColor(ColorResolver.getColor(this, R.color.second_color));

        // For example, i = 1 pairs dailysylhetPicker with the second URL. Null buttons are
        // skipped, and 7 is passed as the listener's third argument.
        for (int i = 0; i < buttonIds.length; i++) {
            ImageButton button = findViewById(buttonIds[i]);
            String url = urls[i];

            if (button != null) {
                button.setOnClickListener(new UrlClickListener(this, url, 7));
            }
        }
    }
}
