/*
 * Clears a text view holder's pending-font flag when an asynchronous font request ends, but only
 * while the holder still shows the font this request concerns. A late result for a font the holder
 * no longer uses leaves the flag alone. Setting cancelled turns both paths into no-ops.
 */
package app.text.font;

import android.graphics.Typeface;

import binding.BannerBinding;
import typeface.FontResultCallback;
import view.TextViewHolder;

public final class HolderFontCallback extends FontResultCallback {
    public final Typeface fallbackTypeface;
    public final BannerBinding target;
    public boolean cancelled;

    public HolderFontCallback(BannerBinding target, Typeface fallbackTypeface) {
        super(13);
        this.fallbackTypeface = fallbackTypeface;
        this.target = target;
    }

    @Override
    public final void onFontFailed(int reason) {
        if (!cancelled) {
            TextViewHolder holder = (TextViewHolder) target.holder;
            // No font arrives on failure, so the check is against the fallback typeface the holder
            // should be showing instead.
            if (holder.matchesTypeface(fallbackTypeface))
                holder.setFontPending(false);
        }
    }

    @Override
    public final void onFontRetrieved(Typeface font, boolean userFallback) {
        if (!cancelled) {
            TextViewHolder holder = (TextViewHolder) target.holder;
            if (holder.matchesTypeface(font))
                holder.setFontPending(false);
        }
    }
}
