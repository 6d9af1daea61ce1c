/*
 * Starts the app's secondary screens straight from hand-built intents under Robolectric and checks
 * what they load, show and start. start() and web() run each activity through its full setup and
 * then drain the main looper, so posted work such as ad load callbacks has run before any
 * assertion. Division screens are read reflectively through their public static buttonIds and urls
 * arrays. The web page tests drive WebView, refresh and progress callbacks by hand through
 * ShadowWebView, and the back-press tests check that history is walked first, then the
 * interstitial is used and the screen finishes.
 */
package com.fenleria.banglanewspapers2;

import static com.fenleria.banglanewspapers2.MainActivityTest.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenleria.banglanewspapers2.division.*;
import com.fenleria.banglanewspapers2.webview.GenericWebViewActivity;
import com.fenleria.banglanewspapers2.webview.NotificationWebViewActivity;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * A well-formed web URL that both web screens accept and load as given.
     */
    static final String LINK = "https://www.prothomalo.com/";

    static <T extends Activity> T start(Class<T> screen, String key, String value) {
        // Extras are put as Strings, so a null value reaches the activity as a missing string
        // extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, value);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // InterstitialAd.load and MobileAds.initialize post their callbacks to the main looper, so
        // without this idle the ad fields would still be unset.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static GenericWebViewActivity web(String link, String interstitialUnit) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GenericWebViewActivity.class)
                .putExtra("links", link).putExtra("bannerUnit", "banner-unit").putExtra("interstitialUnit", interstitialUnit);
        GenericWebViewActivity activity = Robolectric.buildActivity(GenericWebViewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void divisions_colourTheStatusBarAndOpenTheirPapersWithLocalUnits() throws Exception {
        Class<?>[] divisions = {BorishalDivision.class, CtgDivision.class, DhakaDivision.class, KhulnaDivision.class,
                MymensinghDivision.class, RajsahiDivision.class, RongpurDivision.class, SylhetDivision.class};
        for (Class<?> division : divisions) {
            // Division screens read no extra, so an unused key with a null value is passed.
            Activity activity = start(division.asSubclass(Activity.class), "unused", null);
            assertEquals(activity.getColor(R.color.second_color), activity.getWindow().getStatusBarColor());
            // getField(...).get(null) reads public static fields; a missing field throws, which is
            // why the test declares throws Exception. Both arrays must line up index by index.
            int[] ids = (int[]) division.getField("buttonIds").get(null);
            String[] urls = (String[]) division.getField("urls").get(null);
            for (int i = 0; i < ids.length; i++) {
                activity.findViewById(ids[i]).performClick();
                // Each click is checked before the next, so one intent is read per button.
                Intent intent = shadowOf(activity).getNextStartedActivity();
                assertEquals(GenericWebViewActivity.class.getName(), intent.getComponent().getClassName());
                assertEquals(urls[i], intent.getStringExtra("links"));
                assertEquals(activity.getString(R.string.bannerLocal), intent.getStringExtra("bannerUnit"));
                assertEquals(activity.getString(R.string.interstitialLocal), intent.getStringExtra("interstitialUnit"));
            }
        }
    }

    @Test
    public void webPage_loadsTheLink_refreshes_showsProgress_andCarriesTheBanner() {
        GenericWebViewActivity activity = web(LINK, "interstitial-unit");
        ShadowWebView webView = shadowOf(activity.webView);
        assertEquals(LINK, webView.getLastLoadedUrl());

        // Set to true first so that the false after onPageFinished shows the page end cleared the
        // spinner.
        activity.refreshLayout.setRefreshing(true);
        // A pull gesture ends in the layout's refresh listener.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(activity.refreshLayout, "mListener").onRefresh();
        // Exactly one reload proves the refresh listener reloads the current page rather than
        // loading LINK again.
        assertEquals(1, webView.getReloadInvocations());
        webView.getWebViewClient().onPageFinished(activity.webView, LINK);
        assertFalse(activity.refreshLayout.isRefreshing());

        // Below 100 the bar stays visible; at 100 it is hidden with GONE, not INVISIBLE.
        webView.getWebChromeClient().onProgressChanged(activity.webView, 40);
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
        webView.getWebChromeClient().onProgressChanged(activity.webView, 100);
        assertEquals(View.GONE, activity.progressBar.getVisibility());

        FrameLayout banner = activity.findViewById(R.id.adLayoutId);
        // The banner is added as the first child of the ad frame and keeps the unit it was given
        // through the intent.
        assertEquals("banner-unit", ((AdView) banner.getChildAt(0)).getAdUnitId());
    }

    @Test
    public void webPage_showsTheErrorPageForAMissingOrInvalidLink() {
        // Both a missing link and one with no scheme skip loadUrl and load error HTML through
        // loadData instead.
        for (String link : new String[]{null, "not a link"}) {
            ShadowWebView webView = shadowOf(web(link, "interstitial-unit").webView);
            assertNull(webView.getLastLoadedUrl());
            assertTrue(webView.getLastLoadData().data.contains("Page Load Error"));
        }
    }

    @Test
    public void webPage_backWalksTheHistoryThenShowsTheInterstitialAndLeaves() {
        GenericWebViewActivity activity = web(LINK, "interstitial-unit");
        // With history available, back goes back one page and the screen stays open.
        shadowOf(activity.webView).setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, shadowOf(activity.webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());

        shadowOf(activity.webView).setCanGoBack(false);
        // The interstitial has already loaded at this point because web() idled the looper after
        // setup.
        assertEquals("interstitial-unit", activity.adManager.interstitialAd.getAdUnitId());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // The "not ready" message must not be logged when an interstitial was available to show.
        assertFalse(logged("AdSetup", "Interstitial ad is not ready yet"));
    }

    @Test
    public void webPage_backWithoutAnInterstitialLogsAndLeaves() {
        // With a null unit the load fails, so interstitialAd stays null and back still finishes
        // after logging.
        GenericWebViewActivity activity = web(LINK, null);
        assertNull(activity.adManager.interstitialAd);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertTrue(logged("AdSetup", "Interstitial ad is not ready yet"));
    }

    @Test
    public void notificationPage_loadsAWebUrlWithItsUnits() {
        NotificationWebViewActivity activity = start(NotificationWebViewActivity.class, "url", LINK);
        assertEquals(LINK, shadowOf(activity.webView).getLastLoadedUrl());
        // The notification screen ignores intent units and uses its own bannerNotification
        // resource.
        assertEquals(activity.getString(R.string.bannerNotification), activity.bannerKey);
        FrameLayout banner = activity.findViewById(R.id.banner_ad_container);
        assertEquals(activity.bannerKey, ((AdView) banner.getChildAt(0)).getAdUnitId());
        assertEquals(activity.getString(R.string.interstitialNotification), activity.adManager.interstitialAd.getAdUnitId());

        // Progress and refresh callbacks behave as on the generic web page.
        shadowOf(activity.webView).getWebChromeClient().onProgressChanged(activity.webView, 100);
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        activity.refreshLayout.setRefreshing(true);
        shadowOf(activity.webView).getWebViewClient().onPageFinished(activity.webView, LINK);
        assertFalse(activity.refreshLayout.isRefreshing());
    }

    @Test
    public void notificationPage_toastsForAMissingOrNonWebUrl() {
        // Both a missing URL and a non-web scheme load nothing; each iteration reads the latest
        // toast, which belongs to that start.
        for (String url : new String[]{null, "ftp://example.com/file"}) {
            NotificationWebViewActivity activity = start(NotificationWebViewActivity.class, "url", url);
            assertNull(shadowOf(activity.webView).getLastLoadedUrl());
            assertEquals("Invalid URL", ShadowToast.getTextOfLatestToast());
        }
    }
}
