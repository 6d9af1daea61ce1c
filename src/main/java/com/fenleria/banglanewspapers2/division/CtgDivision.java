/*
 * Activity that inflates the ctg_division layout, tints the status bar, then pairs six image
 * buttons with six site URLs by array index. onCreate walks buttonIds and reads the matching urls
 * entry for each, so the two arrays must stay the same length and in the same order.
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

public class CtgDivision extends BaseActivity {

    public static final int[] buttonIds = {
            R.id.dainikPurbokonePicker,
            R.id.comillarkagojPicker,
            R.id.brahmanbariatimesPicker,
            R.id.chandpurtimesPicker,
            R.id.lakshmipurPicker,
            R.id.noakhalirkathaPicker
    };

    public static final String[] urls = {
            "https://dainikpurbokone.net/",
            "https://comillarkagoj.com/",
            "https://brahmanbariatimes.com/",
            "https://chandpurtimes.com/",
            "https://www.lakshmipur24.com/",
            "https://dailynoakhalirkatha.com/"
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or every lookup returns
        // null.
        setContentView(R.layout.ctg_division);

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ColorResolver.getColor(this, R.color.second_color));

        // For example, i = 2 pairs brahmanbariatimesPicker with the third URL. IDs not found in
        // the layout are skipped, and 1 is passed as the listener's third argument.
        for (int i = 0; i < buttonIds.length; i++) {
            ImageButton button = findViewById(buttonIds[i]);
            String url = urls[i];

            if (button != null) {
                button.setOnClickListener(new UrlClickListener(this, url, 1));
            }
        }
    }
}
