package loader;

import androidx.core.content.res.ResourcesCompat;

/**
 * A ResourcesCompat.FontCallback whose failure is reported through onFontFailed; onFontRetrieved
 * comes from FontCallback.
 */
public abstract class FontLoadCallback extends ResourcesCompat.FontCallback {
    public abstract void onFontFailed(int reason);

    @Override
    public final void onFontRetrievalFailed(int reason) {
        onFontFailed(reason);
    }

    // Reports the failure later on the main thread.
    public final void postFailure(int reason) {
        callbackFailAsync(reason, null);
    }
}
