/*
 * Activity that opens a single http or https URL, passed in the "url" intent extra, in a WebView
 * with pull-to-refresh, a banner ad and an interstitial. onCreate looks up both ad unit keys
 * through AdUnitResolver, configures the WebView, and adds the banner only when its key is
 * non-empty. It then loads the URL, or shows a toast if the URL is rejected, and finally assigns
 * the AdManager that onBackPressed reads the interstitial from. Back walks the WebView history
 * before showing that ad and leaving, and onDestroy tears down the WebView.
 */
package com.fenleria.banglanewspapers2.webview;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import c3.PageClient;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.fenleria.banglanewspapers2.R;

import k.BaseActivity;

import asset.AdUnitResolver;

import s3.AdManager;

import x3.ChromeClient;

public class NotificationWebViewActivity extends BaseActivity {
    public WebView webView;
    public ProgressBar progressBar;
    public SwipeRefreshLayout refreshLayout;
    public AdManager adManager;
    /**
     * These keys are looked up by the names "bannerNotification" and "interstitialNotification".
     * Either one may come back null or empty.
     */
    public String bannerKey, interstitialKey;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_web_view);

        // Edge-to-Edge: Apply insets to the main content area
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // The returned instance is discarded, so this call only makes sure the shared analytics
        // instance exists.
        FirebaseAnalytics.getInstance(this);

        // Fetch ad unit keys
        bannerKey = AdUnitResolver.getAdUnit(this, "bannerNotification");
        interstitialKey = AdUnitResolver.getAdUnit(this, "interstitialNotification");

        progressBar = findViewById(R.id.notificationProgressBar);
        webView = findViewById(R.id.notificationWebView);
        refreshLayout = findViewById(R.id.notificationSwipeRefresh);

        // A pull gesture reloads the current page.
        refreshLayout.setOnRefreshListener(() -> webView.reload());

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // An HTTPS page cannot pull in HTTP resources.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        // Setup WebView client and chrome client
        webView.setWebViewClient(new PageClient(this, 4));
        webView.setWebChromeClient(new ChromeClient(this, 1));

        // Initialize Ad Setup for Banner Ads (Handle missing ad unit)
        if (bannerKey == null || bannerKey.isEmpty()) {
            Log.w("NotificationWebView", "Banner ad unit key is missing, skipping banner ad setup.");
        } else {
            // The field is still unset at this point in onCreate, so this branch creates the
            // AdManager that serves the banner.
            if (adManager == null) {
                Log.e("NotificationWebView", "AdSetup is null, initializing before setting banner.");
                adManager = new AdManager(this);
            }
            FrameLayout bannerContainer = findViewById(R.id.banner_ad_container);
            adManager.loadBanner(bannerContainer, bannerKey);
        }

        // Load URL from intent
        String url = getIntent().getStringExtra("url");
        // TextUtils.isEmpty covers both null and "". isWebUrl then checks the scheme. On rejection
        // the toast appears but the activity stays open with an empty WebView.
        if (!TextUtils.isEmpty(url) && isWebUrl(url)) {
            webView.loadUrl(url);
        } else {
            Log.e("NotificationWebView", "No valid URL provided.");
            Toast.makeText(this, "Invalid URL", Toast.LENGTH_LONG).show();
        }

        // Initialize Ad Setup for Interstitial Ads
        adManager = new AdManager(this);
        adManager.loadInterstitial(interstitialKey);
    }

    private static boolean isWebUrl(String url) {
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    @Override
    public final void onBackPressed() {
        // Back goes through the WebView's own history first and only falls through to the ad and
        // the activity exit when no earlier page exists.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            // Show interstitial ad when user presses back button
            InterstitialAd interstitialAd = adManager.interstitialAd;
            if (interstitialAd != null) {
                // If the interstitial has loaded, it is shown before the activity finishes through
                // the super call below.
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
            // A blank page is loaded first to stop the current page before its history and cache
            // are cleared and the WebView is destroyed.
            webView.loadUrl("about:blank");
            webView.clearHistory();
            webView.clearCache(true);
            webView.removeAllViews();
            webView.destroy();
        }
    }
}
