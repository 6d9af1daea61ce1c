/*
 * Stops the pull-to-refresh spinner of a web view screen once a page finishes loading. The index
 * decides which activity type the stored object is cast to, so a mismatched index and activity
 * throw ClassCastException when a page ends.
 */
package c3;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenleria.banglanewspapers2.webview.GenericWebViewActivity;
import com.fenleria.banglanewspapers2.webview.NotificationWebViewActivity;

/** 3 serves GenericWebViewActivity, any other index NotificationWebViewActivity. */
public final class PageClient extends WebViewClient {
    public final Object activity;
    public final int index;

    public PageClient(Object activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // Calling super first keeps the default WebViewClient handling before the spinner is
        // stopped.
        super.onPageFinished(view, url);
        // A finished page ends the pull-to-refresh spinner.
        switch (index) {
            case 3:
                ((GenericWebViewActivity) activity).refreshLayout.setRefreshing(false);
                break;
            // Any index other than 3, 0 included, casts to NotificationWebViewActivity.
            default:
                ((NotificationWebViewActivity) activity).refreshLayout.setRefreshing(false);
                break;
        }
    }
}
