package app.news;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import app.ui.click.UrlClickListener;

import java.util.HashMap;
import java.util.function.BiConsumer;

/** Attaches a click listener for each (view id, url) entry of a fragment's site map. */
public final class ViewClickBinder implements BiConsumer {
    /**
     * 0 expects a BanglaNewsFragment with a NestedScrollView root, 1 an InternationalNewsFragment,
     * and any other value an OtherNewsFragment. A mismatch throws ClassCastException.
     */
    public final int mode;
    public final Fragment fragment;
    public final View view;

    public ViewClickBinder(Fragment fragment, View view, int i) {
        this.mode = i;
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        View view = this.view;
        Fragment fragment = this.fragment;
        // Entries must be Integer view ids mapped to String urls. Other types throw
        // ClassCastException here.
        Integer id = (Integer) obj;
        String str = (String) obj2;
        switch (this.mode) {
            case 0: {
                HashMap hashMap = BanglaNewsFragment.buttonUrls;
                BanglaNewsFragment banglaFragment = (BanglaNewsFragment) fragment;
                int intValue = id;
                View target = ((NestedScrollView) view).findViewById(intValue);
                // An id absent from this layout is skipped without error, so a map entry with no
                // matching view binds nothing.
                if (target != null) {
                    target.setOnClickListener(new UrlClickListener(banglaFragment, str, 8));
                }
                return;
            }
            case 1: {
                HashMap hashMap = InternationalNewsFragment.siteUrls;
                InternationalNewsFragment internationalFragment = (InternationalNewsFragment) fragment;
                View target = view.findViewById(id);
                if (target != null) {
                    target.setOnClickListener(new UrlClickListener(internationalFragment, str, 9));
                }
                return;
            }
            default: {
                HashMap hashMap = OtherNewsFragment.siteUrls;
                OtherNewsFragment otherFragment = (OtherNewsFragment) fragment;
                View target = view.findViewById(id);
                if (target != null) {
                    target.setOnClickListener(new UrlClickListener(otherFragment, str, 10));
                }
                return;
            }
        }
    }
}
