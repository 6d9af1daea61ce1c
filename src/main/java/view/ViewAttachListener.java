/*
 * When the view attaches, removes itself as a listener and asks ViewCompat to send window insets
 * to the view again; detaching is ignored.
 */
package view;

import androidx.core.view.ViewCompat;

import android.view.View;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(View v) {
        // Runs only on the first attach.
        v.removeOnAttachStateChangeListener(this);
        ViewCompat.requestApplyInsets(v);
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {}
}
