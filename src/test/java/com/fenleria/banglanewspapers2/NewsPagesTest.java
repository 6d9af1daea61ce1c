/*
 * Drives the three pages of the main screen's ViewPager2 under Robolectric and checks that each
 * button or link starts GenericWebViewActivity with its URL and the banner and interstitial unit
 * strings for that page. page() selects a tab, drains the main looper so its fragment exists, and
 * returns the fragment's view. open() clicks one view and checks the next started intent, and
 * openAll() repeats that over a map of view id to URL. Each test gets its own launched
 * MainActivity from the field initializer, and some tests also read the log through
 * MainActivityTest.logged.
 */
package com.fenleria.banglanewspapers2;

import static com.fenleria.banglanewspapers2.MainActivityTest.launch;
import static com.fenleria.banglanewspapers2.MainActivityTest.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.fenleria.banglanewspapers2.division.*;
import com.fenleria.banglanewspapers2.webview.GenericWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import app.news.BanglaNewsFragment;
import app.news.InternationalNewsFragment;
import app.news.OtherNewsFragment;
import app.ui.click.UrlClickListener;
import asset.AdUnitResolver;

@RunWith(RobolectricTestRunner.class)
public class NewsPagesTest {
    /**
     * JUnit builds a new test instance for every test method, so each test starts from a fresh
     * activity with an empty queue of started intents.
     */
    MainActivity activity = launch();

    View page(int position) {
        ((ViewPager2) activity.findViewById(R.id.viewPager)).setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The "f" + position tag matches the tag FragmentStateAdapter gives a fragment while item
        // ids equal positions; requireView throws if the page's view was never created.
        return activity.getSupportFragmentManager().findFragmentByTag("f" + position).requireView();
    }

    /** Clicks the view and returns the web page intent it started, checked against url and units. */
    Intent open(View view, String url, int bannerUnit, int interstitialUnit) {
        view.performClick();
        // Each call takes the oldest intent not yet read, so every click consumes exactly one; if
        // the click started nothing it returns null and getComponent throws.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GenericWebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("links"));
        // Intents carry the resolved unit strings, not resource ids, so the expected ids are
        // resolved through getString before comparing.
        assertEquals(activity.getString(bannerUnit), intent.getStringExtra("bannerUnit"));
        assertEquals(activity.getString(interstitialUnit), intent.getStringExtra("interstitialUnit"));
        return intent;
    }

    void openAll(View page, Map<?, ?> urls, int bannerUnit, int interstitialUnit) {
        for (Map.Entry<?, ?> entry : urls.entrySet()) {
            // Keys are cast to Integer view ids and values to String URLs, so a map holding other
            // types fails here with ClassCastException.
            open(page.findViewById((Integer) entry.getKey()), (String) entry.getValue(), bannerUnit, interstitialUnit);
        }
    }

    @Test
    public void banglaPage_eachButtonOpensItsSiteWithTheSitesUnits() {
        View page = page(0);
        // Pinning the count makes an added or removed button fail here, not only as a mismatch
        // inside the click loop.
        assertEquals(60, BanglaNewsFragment.buttonUrls.size());
        // Every banner unit string is the SDK's one sample banner id (likewise the interstitials), so
        // the site each pick came from shows in the log.
        openAll(page, BanglaNewsFragment.buttonUrls, R.string.bannerHit, R.string.interstitialHit);
        assertTrue(logged("BengaliFragment", "Extracted domain: prothomalo"));
        assertTrue(logged("BengaliFragment", "Extracted domain: bbc"));
    }

    @Test
    public void banglaPage_domainRule() {
        // Page 0 was already created by launch, so the "f0" fragment is found without selecting a
        // tab.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("f0");
        String[] urls = {"https://www.dailymail.co.uk/", "http://localhost/", "about:blank"};
        String[] domains = {"dailymail", "default", "default"};
        for (int i = 0; i < urls.length; i++) {
            // Built by hand to feed URLs no button holds: the dailymail host yields "dailymail",
            // while localhost and about:blank both fall back to "default".
            new UrlClickListener(fragment, urls[i], 8).onClick(null);
            assertTrue(logged("BengaliFragment", "Extracted domain: " + domains[i]));
            // The URL still reaches the started intent unchanged, including the default cases.
            assertEquals(urls[i], shadowOf(activity).getNextStartedActivity().getStringExtra("links"));
        }
    }

    @Test
    public void banglaPage_rateButtonOpensTheStorePage() {
        page(0).findViewById(R.id.bn_rateApp).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The rate button opens a market URI carrying the app's own package id.
        assertEquals("market://details?id=com.fenleria.banglanewspapers2", intent.getDataString());
    }

    @Test
    public void internationalPage_eachLinkOpensWithTheEnglishUnits() {
        assertEquals(46, InternationalNewsFragment.siteUrls.size());
        openAll(page(1), InternationalNewsFragment.siteUrls, R.string.bannerEnglish, R.string.interstitialEnglish);
    }

    @Test
    public void otherPage_divisionsAndSites() {
        View page = page(2);
        // Order must match OtherNewsFragment.divisionButtons index by index, since the i-th button
        // is expected to open the i-th class.
        Class<?>[] divisions = {DhakaDivision.class, CtgDivision.class, KhulnaDivision.class, BorishalDivision.class,
                RajsahiDivision.class, SylhetDivision.class, RongpurDivision.class, MymensinghDivision.class};
        for (int i = 0; i < divisions.length; i++) {
            page.findViewById(OtherNewsFragment.divisionButtons[i]).performClick();
            assertEquals(divisions[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // After the division buttons, the same page's site links are checked with the Other units.
        openAll(page, OtherNewsFragment.siteUrls, R.string.bannerOther, R.string.interstitialOther);
    }

    @Test
    public void adUnitNames_resolveToStrings_unknownGivesNull() {
        // A unit name resolves to the string resource of that name; a name with no resource gives
        // null instead of throwing.
        assertEquals(activity.getString(R.string.bannerBbc), AdUnitResolver.getAdUnit(activity, "bannerBbc"));
        assertNull(AdUnitResolver.getAdUnit(activity, "bannerNowhere"));
    }
}
