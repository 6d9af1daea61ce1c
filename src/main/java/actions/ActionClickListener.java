package actions;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.news.BanglaNewsFragment;

/** The index picks the action and the type owner is cast to, as in the url click listeners. */
public final class ActionClickListener implements View.OnClickListener {
    public final Object owner;
    public final int index;

    public ActionClickListener(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 6: {
                // Opens this app's page in the store app.
                Fragment fragment = (BanglaNewsFragment) owner;
                String packageName = fragment.requireContext().getPackageName();
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                break;
            }
        }
    }
}
