/*
 * Mirrors a web view's loading progress onto the progress bar of the activity it was built for.
 * The index picks which activity type to cast to. The progressBar field is read on every change,
 * so it must be set before the first page loads.
 */
package x3;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.fenleria.banglanewspapers2.webview.GenericWebViewActivity;
import com.fenleria.banglanewspapers2.webview.NotificationWebViewActivity;

/** 0 serves GenericWebViewActivity, any other index NotificationWebViewActivity. */
public final class ChromeClient extends WebChromeClient {
    public final Object activity;
    public final int index;

    public ChromeClient(Object activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        ProgressBar progressBar;
        // Here index 0 picks GenericWebViewActivity, while PageClient uses 3 for the same
        // activity.
        switch (index) {
            case 0:
                progressBar = ((GenericWebViewActivity) activity).progressBar;
                break;
            default:
                progressBar = ((NotificationWebViewActivity) activity).progressBar;
                break;
        }
        // Shown while loading, hidden once the page is complete.
        progressBar.setProgress(newProgress);
        // At 99 the bar stays visible; at 100 it becomes GONE and takes no layout space.
        progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
    }
}
