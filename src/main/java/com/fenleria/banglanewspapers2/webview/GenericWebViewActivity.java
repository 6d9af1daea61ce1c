/*
 * Activity that shows one web page in a WebView inside a pull-to-refresh layout, with a banner ad
 * and a preloaded interstitial. onCreate reads the URL and both ad unit IDs from intent extras,
 * configures the WebView, then calls loadLink, which either loads the URL or renders an inline
 * error page. The back key first walks the WebView history. Only when that history is empty does
 * it show the interstitial, if one has loaded, and then leave. onPause and onResume forward to the
 * WebView, and onDestroy tears it down.
 */
package com.fenleria.banglanewspapers2.webview;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import c3.PageClient;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.fenleria.banglanewspapers2.R;

import k.BaseActivity;

import s3.AdManager;

import x3.ChromeClient;

public class GenericWebViewActivity extends BaseActivity {

    /**
     * The WebView is used by the lifecycle methods below and is set to null in onDestroy.
     */
    public WebView webView;
    public ProgressBar progressBar;
    public SwipeRefreshLayout refreshLayout;
    public AdManager adManager;

    /**
     * These fields are filled from the "links", "bannerUnit" and "interstitialUnit" intent extras.
     * Any of them may be null if the caller omits the extra.
     */
    public String links, bannerUnit, interstitialUnit;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generic_webview);

        // Edge-to-Edge: Apply insets to the main content area
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.content_card), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // The card is padded by the system bar sizes so page content is not hidden under the
            // status or navigation bar when drawing edge to edge.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        progressBar = findViewById(R.id.progressBar);
        webView = findViewById(R.id.webView);
        refreshLayout = findViewById(R.id.swipeRefresh);

        // A pull gesture reloads whatever page the WebView currently shows.
        refreshLayout.setOnRefreshListener(() -> webView.reload());

        // Get data from intent
        Intent intent = getIntent();
        links = intent.getStringExtra("links");
        bannerUnit = intent.getStringExtra("bannerUnit");
        interstitialUnit = intent.getStringExtra("interstitialUnit");

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(false);

        // Enables debugging WebView in Chrome
        WebView.setWebContentsDebuggingEnabled(true);

        // General WebView settings for caching
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // Additional settings
        webView.getSettings().setLoadsImagesAutomatically(true);
        // A wide viewport combined with overview mode lays the page out at its declared width and
        // zooms out so the whole width fits the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);

        // An HTTPS page is not allowed to load HTTP subresources.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        // Setup WebView client and chrome client
        webView.setWebViewClient(new PageClient(this, 3));
        // The client objects are set before loadLink, so they see the first navigation.
        webView.setWebChromeClient(new ChromeClient(this, 0));

        // loadLink runs before the ad setup, so the page starts loading without waiting for the
        // ads.
        loadLink();

        // Setup ads
        adManager = new AdManager(this);

        FrameLayout bannerContainer = findViewById(R.id.adLayoutId);
        adManager.loadBanner(bannerContainer, bannerUnit);
        // The interstitial loads in the background, and its result is read from
        // adManager.interstitialAd when back is pressed.
        adManager.loadInterstitial(interstitialUnit);
    }

    public final void loadLink() {
        // Validate and load link
        if (links != null && Patterns.WEB_URL.matcher(links).matches()) {
            webView.loadUrl(links);
        } else {
            // Handle invalid URL case
            Log.e("GenericWebViewActivity", "Invalid URL provided: " + links);

            // Show error
            webView.loadData("<html><body>" +
                    "<h2>Page Load Error</h2>" +
                    "<p>Could not load the webpage. Please check your internet connection and try again.</p>" +
                    "<button onclick=\"window.location.reload()\">Reload</button>" +
                    "</body></html>",
                    "text/html", "UTF-8");
        }
    }

    @Override
    public final void onBackPressed() {

        // In-page navigation takes priority, so back moves through the WebView history before the
        // activity is closed.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            // Show interstitial ad when user presses back button
            InterstitialAd interstitialAd = adManager.interstitialAd;
            if (interstitialAd != null) {
                // The ad is shown on the AdManager's activity, and the activity then finishes
                // through the super call below.
                interstitialAd.show(adManager.activity);
            } else {
                Log.d("AdSetup", "Interstitial ad is not ready yet");
            }
            // Then fall back to the default back behavior
            super.onBackPressed();
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // Loading a blank page first stops the current page before the history and cache are
            // wiped and the view is destroyed.
            webView.loadUrl("about:blank");
            webView.clearHistory();
            webView.clearCache(true);
            webView.removeAllViews();
            webView.destroy();
            // Clearing the field makes the null check above skip a second teardown.
            webView = null;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pausing the WebView stops its page activity, such as timers and media, while the
        // activity is in the background.
        webView.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        webView.onResume();
    }

}
