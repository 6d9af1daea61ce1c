/*
 * Opens a URL in GenericWebViewActivity when a view is clicked. The index chooses both the type
 * owner is cast to and which ad unit names are resolved into the "bannerUnit" and
 * "interstitialUnit" extras. Indices 0 to 7 are division activities that all use the local units.
 * Index 8 derives the unit names from the URL's host through BanglaNewsFragment.bannerNames. Index
 * 9 and every other value use fixed English or other names resolved through a fragment's activity.
 */
package app.ui.click;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.fenleria.banglanewspapers2.division.BorishalDivision;
import com.fenleria.banglanewspapers2.division.CtgDivision;
import com.fenleria.banglanewspapers2.division.DhakaDivision;
import com.fenleria.banglanewspapers2.division.KhulnaDivision;
import com.fenleria.banglanewspapers2.division.MymensinghDivision;
import com.fenleria.banglanewspapers2.division.RajsahiDivision;
import com.fenleria.banglanewspapers2.division.RongpurDivision;
import com.fenleria.banglanewspapers2.division.SylhetDivision;
import com.fenleria.banglanewspapers2.webview.GenericWebViewActivity;

import app.news.BanglaNewsFragment;
import app.news.InternationalNewsFragment;
import app.news.OtherNewsFragment;
import asset.AdUnitResolver;

public final class UrlClickListener
implements View.OnClickListener{
	/**
	 * Must be an instance of the type that index selects; otherwise the cast in onClick throws
	 * ClassCastException when clicked.
	 */
	public final Object owner;
	public final String url;
	/**
	 * Values 0 to 9 select a named case; any other value, negative ones included, goes to the
	 * default branch and needs an OtherNewsFragment owner.
	 */
	public final int index;

	public UrlClickListener(Object owner,
		String url, int index){
		this.index = index;
		this.owner = owner;
		this.url = url;
	}

	@Override
	public void onClick(View view){
		switch(index){
		case 0:
			// The cast only checks the owner's type. The activity then serves as the Context for
			// both the Intent and the ad unit lookups.
			Context activity = (BorishalDivision) owner;
			Intent intent = new Intent(
				activity,
				GenericWebViewActivity.class);
			intent.putExtra("links", url);

			// Ad units are looked up at click time, not when the listener is built.
			intent.putExtra("bannerUnit", AdUnitResolver.getAdUnit(
				activity, "bannerLocal"));
			intent.putExtra("interstitialUnit", AdUnitResolver.getAdUnit(
				activity, "interstitialLocal"));
			activity.startActivity(intent);
			break;
		case 1:
			// Cases 1 to 7 match case 0 apart from the activity type the owner is cast to.
			activity = (CtgDivision) owner;
			intent = new Intent(
				activity,
				GenericWebViewActivity.class);
			intent.putExtra("links", url);
			intent.putExtra("bannerUnit", AdUnitResolver.getAdUnit(
				activity, "bannerLocal"));
			intent.putExtra("interstitialUnit", AdUnitResolver.getAdUnit(
				activity, "interstitialLocal"));
			activity.startActivity(intent);
			break;
		case 2:
			activity = (DhakaDivision) owner;
			intent = new Intent(
				activity,
				GenericWebViewActivity.class);
			intent.putExtra("links", url);
			intent.putExtra("bannerUnit", AdUnitResolver.getAdUnit(
				activity, "bannerLocal"));
			intent.putExtra("interstitialUnit", AdUnitResolver.getAdUnit(
				activity, "interstitialLocal"));
			activity.startActivity(intent);
			break;
		case 3:
			activity = (KhulnaDivision) owner;
			intent = new Intent(
				activity,
				GenericWebViewActivity.class);
			intent.putExtra("links", url);
			intent.putExtra("bannerUnit", AdUnitResolver.getAdUnit(
				activity, "bannerLocal"));
			intent.putExtra("interstitialUnit", AdUnitResolver.getAdUnit(
				activity, "interstitialLocal"));
			activity.startActivity(intent);
			break;
		case 4:
			activity = (MymensinghDivision) owner;
			intent = new Intent(
				activity,
				GenericWebViewActivity.class);
			intent.putExtra("links", url);
			intent.putExtra("bannerUnit", AdUnitResolver.getAdUnit(
				activity, "bannerLocal"));
			intent.putExtra("interstitialUnit", AdUnitResolver.getAdUnit(
				activity, "interstitialLocal"));
			activity.startActivity(intent);
			break;
		case 5:
			activity = (RajsahiDivision) owner;
			intent = new Intent(
				activity,
				GenericWebViewActivity.class);
			intent.putExtra("links", url);
			intent.putExtra("bannerUnit", AdUnitResolver.getAdUnit(
				activity, "bannerLocal"));
			intent.putExtra("interstitialUnit", AdUnitResolver.getAdUnit(
				activity, "interstitialLocal"));
			activity.startActivity(intent);
			break;
		case 6:
			activity = (RongpurDivision) owner;
			intent = new Intent(
				activity,
				GenericWebViewActivity.class);
			intent.putExtra("links", url);
			intent.putExtra("bannerUnit", AdUnitResolver.getAdUnit(
				activity, "bannerLocal"));
			intent.putExtra("interstitialUnit", AdUnitResolver.getAdUnit(
				activity, "interstitialLocal"));
			activity.startActivity(intent);
			break;
		case 7:
			activity = (SylhetDivision) owner;
			intent = new Intent(
				activity,
				GenericWebViewActivity.class);
			intent.putExtra("links", url);
			intent.putExtra("bannerUnit", AdUnitResolver.getAdUnit(
				activity, "bannerLocal"));
			intent.putExtra("interstitialUnit", AdUnitResolver.getAdUnit(
				activity, "interstitialLocal"));
			activity.startActivity(intent);
			break;
		case 8:{
			// Ad unit names are chosen per news site: the site label taken from the host is the
			// key into bannerNames.
			Fragment fragment = (BanglaNewsFragment) owner;
			// Extract the site name from the URL host
			String domain = "default"; // fallback
			try {
				Uri uri = Uri.parse(url);
				String host = uri.getHost();
				if (host != null) {
					String[] parts = host.split("\\.");
					if (parts.length >= 3 && parts[parts.length - 2].length() <= 2) {
						// Short second-level suffix (like .co.xx): take the label before it
						domain = parts[parts.length - 3];
					} else {
						// Otherwise take the label before the top-level domain
						domain = parts[parts.length - 2];
					}
				}
			} catch (Exception e) {
				// Any failure here leaves domain as "default", which then goes through the same
				// map lookup as a real site.
				Log.e("BengaliFragment", "Error parsing URL: " + url, e);
			}

			// Get the appropriate ad unit names
			String[] adUnitNames = (String[]) BanglaNewsFragment.bannerNames.getOrDefault(domain,
				new String[]{
					"bannerHit",
					"interstitialHit"
				});
			Log.d("BengaliFragment", "Extracted domain: " + domain);
			// Index 0 of the chosen pair is the banner name and index 1 the interstitial name. A
			// domain missing from the map uses "bannerHit" and "interstitialHit".
			String bannerUnit = AdUnitResolver.getAdUnit(
				fragment.getActivity(),
				adUnitNames[0]);
			String interstitialUnit = AdUnitResolver.getAdUnit(
				fragment.getActivity(),
				adUnitNames[1]);
			Log.d("BengaliFragment", "Opening URL: " + url + 
				"\nBanner Unit: " + bannerUnit + 
				"\nInterstitial Unit: " + interstitialUnit);
			intent = new Intent(
				fragment.getActivity(),
				GenericWebViewActivity.class);
			intent.putExtra("links", url);
			intent.putExtra("bannerUnit", bannerUnit);
			intent.putExtra("interstitialUnit", interstitialUnit);
			// The launch goes through the fragment, so its host activity provides the Context, as
			// it did for the ad unit lookups above.
			fragment.startActivity(intent);
			break;
		}
		case 9: {
			// International links ignore the host and always use the English ad unit names.
			Fragment fragment = (InternationalNewsFragment) owner;
			// Create an intent to open the WebViewActivity
			String bannerUnit = AdUnitResolver.getAdUnit(
				fragment.getActivity(),
				"bannerEnglish");
			String interstitialUnit = AdUnitResolver.getAdUnit(
				fragment.getActivity(),
				"interstitialEnglish");
			intent = new Intent(
				fragment.getActivity(),
				GenericWebViewActivity.class);
			intent.putExtra("links", url);
			intent.putExtra("bannerUnit", bannerUnit);
			intent.putExtra("interstitialUnit", interstitialUnit);
			fragment.startActivity(intent);
			break;
		}
		default: {
			// Every index not matched above ends here, with the "Other" ad unit names.
			Fragment fragment = (OtherNewsFragment) owner;
			// Create an intent to open the WebViewActivity
			String bannerUnit = AdUnitResolver.getAdUnit(
				fragment.getActivity(),
				"bannerOther");
			String interstitialUnit = AdUnitResolver.getAdUnit(
				fragment.getActivity(),
				"interstitialOther");
			intent = new Intent(
				fragment.getActivity(),
				GenericWebViewActivity.class);
			intent.putExtra("links", url);
			intent.putExtra("bannerUnit", bannerUnit);
			intent.putExtra("interstitialUnit", interstitialUnit);
			fragment.startActivity(intent);
			break;
		}
		}
	}
}
