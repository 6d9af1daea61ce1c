/*
 * Adapts a fragment's id-to-url map to Map.forEach: for each entry it looks up the view with that
 * id under the given root and, if one is found, sets a UrlClickListener carrying the url. The mode
 * picks which fragment class the fragment is cast to and which code is passed to the listener. The
 * mode and fragment type must therefore match, or the cast throws ClassCastException.
 */
package app.news;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import app.ui.click.UrlClickListener;

import java.util.function.BiConsumer;

/** Attaches a click listener for each (view id, url) entry of a fragment's site map. */
public final class ViewClickBinder implements BiConsumer {
    public final int mode;
    public final Fragment fragment;
    public final View view;

    public ViewClickBinder(Fragment fragment, View view, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void accept(Object key, Object value) {
        // BiConsumer is raw here, so these casts are what require keys to be Integer ids and
        // values to be String urls; a null key fails when it is unboxed for findViewById.
        Integer id = (Integer) key;
        String url = (String) value;
        switch (this.mode) {
            case 0: {
                BanglaNewsFragment banglaFragment = (BanglaNewsFragment) fragment;
                View target = ((NestedScrollView) view).findViewById(id);
                if (target != null) {
                    target.setOnClickListener(new UrlClickListener(banglaFragment, url, 8));
                }
                return;
            }
            case 1: {
                InternationalNewsFragment internationalFragment = (InternationalNewsFragment) fragment;
                View target = view.findViewById(id);
                if (target != null) {
                    target.setOnClickListener(new UrlClickListener(internationalFragment, url, 9));
                }
                return;
            }
            default: {
                OtherNewsFragment otherFragment = (OtherNewsFragment) fragment;
                View target = view.findViewById(id);
                if (target != null) {
                    target.setOnClickListener(new UrlClickListener(otherFragment, url, 10));
                }
                return;
            }
        }
    }
}
