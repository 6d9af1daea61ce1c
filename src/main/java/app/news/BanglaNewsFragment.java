/*
 * Shows a scrollable grid of Bangla newspaper buttons and wires each one to its site. A static
 * block fills two class-wide maps once, when the class is loaded: buttonUrls from view id to url,
 * and bannerNames from a site key to two names. onCreateView inflates the layout and stops at once
 * if any expected button is missing. It then hands every buttonUrls entry to ViewClickBinder in
 * mode 0 and gives the rate button its own listener. The binding created there is dropped again in
 * onDestroyView.
 */
package app.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.fenleria.banglanewspapers2.R;
import androidx.viewbinding.ViewBindings;

import actions.ActionClickListener;
import binding.BannerBinding;
import maps.MapPairs;

import java.util.HashMap;

/**
 * Grid of newspaper buttons. Each id in buttonUrls opens its url, and one extra button,
 * R.id.bn_rateApp, gets its own action instead of a url.
 */
public class BanglaNewsFragment extends Fragment {
    /**
     * Static, so every instance shares this one map, filled once by the block below; each putPair
     * call passes two id and url pairs, across 30 calls.
     */
    public static final HashMap buttonUrls = new HashMap<>();
    /**
     * Keys are site strings such as "bd-pratidin", matching part of a url host in buttonUrls, and
     * each value holds a banner name followed by an interstitial name.
     */
    public static final HashMap bannerNames = new HashMap<>();
    /**
     * Null before the first onCreateView and again after onDestroyView, so it is only set while
     * the fragment has a view.
     */
    public BannerBinding binding;

    static {
        MapPairs.putPair(R.id.bn_kalerkantho, buttonUrls, "https://www.kalerkantho.com/", R.id.bn_prothomalo, "https://www.prothomalo.com/");
        MapPairs.putPair(R.id.bn_jugantor, buttonUrls, "https://www.jugantor.com/", R.id.bn_dailynayadiganta, "https://www.dailynayadiganta.com/");
        MapPairs.putPair(R.id.bn_bbc, buttonUrls, "https://www.bbc.com/bengali", R.id.bn_bdpratidin, "https://www.bd-pratidin.com/");
        MapPairs.putPair(R.id.bn_mzamin, buttonUrls, "https://mzamin.com/", R.id.bn_kalbela, "https://www.kalbela.com/");
        MapPairs.putPair(R.id.bn_samakal, buttonUrls, "https://samakal.com/", R.id.bn_dailyamardesh, "https://www.dailyamardesh.com/");
        MapPairs.putPair(R.id.bn_dailyinqilab, buttonUrls, "https://dailyinqilab.com/", R.id.bn_ittefaq, "https://www.ittefaq.com.bd/");
        MapPairs.putPair(R.id.bn_dhakatimes24, buttonUrls, "https://www.dhakatimes24.com/", R.id.bn_dainikamadershomoy, "https://www.dainikamadershomoy.com/");
        MapPairs.putPair(R.id.bn_ajkerpatrika, buttonUrls, "https://www.ajkerpatrika.com/", R.id.bn_banglatribune, "https://www.banglatribune.com/");
        MapPairs.putPair(R.id.bn_thedailystar, buttonUrls, "https://bangla.thedailystar.net/", R.id.bn_anandabazar, "https://www.anandabazar.com/");
        MapPairs.putPair(R.id.bn_dw, buttonUrls, "https://www.dw.com/bn", R.id.bn_dhakapost, "https://www.dhakapost.com/");
        MapPairs.putPair(R.id.bn_banglanews24, buttonUrls, "https://www.banglanews24.com/", R.id.bn_bdnews24, "https://bangla.bdnews24.com/");
        MapPairs.putPair(R.id.bn_rtvonline, buttonUrls, "https://www.rtvonline.com/", R.id.bn_ntvbd, "https://www.ntvbd.com/");
        MapPairs.putPair(R.id.bn_somoynews, buttonUrls, "https://www.somoynews.tv/", R.id.bn_jamuna, "https://www.jamuna.tv/");
        MapPairs.putPair(R.id.bn_dainikshiksha, buttonUrls, "https://www.dainikshiksha.com/", R.id.bn_ajkalerkhobor, "https://www.ajkalerkhobor.net/");
        MapPairs.putPair(R.id.bn_dainikdinkal, buttonUrls, "https://dainikdinkal.net/", R.id.bn_dailysangram, "https://www.dailysangram.com/");
        MapPairs.putPair(R.id.bn_manobkantha, buttonUrls, "https://www.manobkantha.com.bd/", R.id.bn_dainikpurbokone, "https://dainikpurbokone.net/");
        MapPairs.putPair(R.id.bn_dailyjanakantha, buttonUrls, "https://www.dailyjanakantha.com/", R.id.bn_dhakatribune, "https://bangla.dhakatribune.com/");
        MapPairs.putPair(R.id.bn_probashirdiganta, buttonUrls, "https://www.probashirdiganta.com/", R.id.bn_dmpnews, "https://dmpnews.org/");
        MapPairs.putPair(R.id.bn_sharenews24, buttonUrls, "https://www.sharenews24.com/", R.id.bn_sharebiz, "https://sharebiz.net/");
        MapPairs.putPair(R.id.bn_orthosongbad, buttonUrls, "https://orthosongbad.com/", R.id.bn_amarsangbad, "https://www.amarsangbad.com/");
        MapPairs.putPair(R.id.bn_bhorerkagoj, buttonUrls, "https://www.bhorerkagoj.com/", R.id.bn_protidinersangbad, "https://www.protidinersangbad.com/");
        MapPairs.putPair(R.id.bn_jaijaidinbd, buttonUrls, "https://www.jaijaidinbd.com/", R.id.bn_alokitobangladesh, "https://www.alokitobangladesh.com/");
        MapPairs.putPair(R.id.bn_bonikbarta, buttonUrls, "https://bonikbarta.net/", R.id.bn_sarabangla, "https://sarabangla.net/");
        MapPairs.putPair(R.id.bn_pavilion, buttonUrls, "https://pavilion.com.bd/bn", R.id.bn_jagonews24, "https://www.jagonews24.com/");
        MapPairs.putPair(R.id.bn_somoyerkonthosor, buttonUrls, "https://www.somoyerkonthosor.com/", R.id.bn_priyo, "https://news.priyo.com/");
        MapPairs.putPair(R.id.bn_thedailycampus, buttonUrls, "https://thedailycampus.com/", R.id.bn_dainikazadi, "https://dainikazadi.net/");
        MapPairs.putPair(R.id.bn_dailykaratoa, buttonUrls, "https://www.dailykaratoa.com/", R.id.bn_techshohor, "https://techshohor.com/");
        MapPairs.putPair(R.id.bn_bssnews, buttonUrls, "https://www.bssnews.net/bangla/", R.id.bn_risingbd, "https://www.risingbd.com/");
        MapPairs.putPair(R.id.bn_deshrupantor, buttonUrls, "https://www.deshrupantor.com/", R.id.bn_shomoyeralo, "https://www.shomoyeralo.com/");
        MapPairs.putPair(R.id.bn_desherkantha, buttonUrls, "https://desherkantha.com/", R.id.bn_barta24, "https://barta24.com/");
        // Fifteen site keys plus one "default" key, keyed by site name rather than view id, so
        // only some of the sites in buttonUrls have a pair here.
        bannerNames.put("kalerkantho", new String[]{"bannerKalerkontho", "interstitialKalerkontho"});
        bannerNames.put("prothomalo", new String[]{"bannerProthomalo", "interstitialProthomalo"});
        bannerNames.put("jugantor", new String[]{"bannerJugantor", "interstitialJugantor"});
        bannerNames.put("dailynayadiganta", new String[]{"bannerNoyadigonto", "interstitialNoyadigonto"});
        bannerNames.put("bbc", new String[]{"bannerBbc", "interstitialBbc"});
        bannerNames.put("bd-pratidin", new String[]{"bannerBangladeshPotidin", "interstitialBangladeshPotidin"});
        bannerNames.put("mzamin", new String[]{"bannerManobjomin", "interstitialManobjomin"});
        bannerNames.put("kalbela", new String[]{"bannerKalbela", "interstitialKalbela"});
        bannerNames.put("samakal", new String[]{"bannerSomokal", "interstitialSomokal"});
        bannerNames.put("dailyamardesh", new String[]{"bannerAmardesh", "interstitialAmardesh"});
        bannerNames.put("dailyinqilab", new String[]{"bannerInqilab", "interstitialInqilab"});
        bannerNames.put("ittefaq", new String[]{"bannerIttefaq", "interstitialIttefaq"});
        bannerNames.put("anandabazar", new String[]{"bannerAnondoBazar", "interstitialAnondoBazar"});
        bannerNames.put("ajkerpatrika", new String[]{"bannerAjkerPotrika", "interstitialAjkerPotrika"});
        bannerNames.put("dailysangram", new String[]{"bannerSangram", "interstitialSangram"});
        bannerNames.put("default", new String[]{"bannerHit", "interstitialHit"});
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; attaching here as well would give the view a parent twice and fail.
        View view = inflater.inflate(R.layout.fragment_bangla_news, container, false);
        // Every button of the layout must be present, checked in this order.
        int[] requiredIds = {
                R.id.bn_ajkalerkhobor, R.id.bn_ajkerpatrika, R.id.bn_alokitobangladesh,
                R.id.bn_dainikamadershomoy, R.id.bn_dailyamardesh, R.id.bn_amarsangbad,
                R.id.bn_anandabazar, R.id.bn_dainikazadi, R.id.bn_bdpratidin, R.id.bn_banglanews24,
                R.id.bn_banglatribune, R.id.bn_barta24, R.id.bn_bbc, R.id.bn_bdnews24,
                R.id.bn_bonikbarta, R.id.bn_bhorerkagoj, R.id.bn_bssnews, R.id.bn_thedailycampus,
                R.id.bn_thedailystar, R.id.bn_desherkantha, R.id.bn_deshrupantor,
                R.id.bn_dhakatimes24, R.id.bn_dhakatribune, R.id.bn_dhakapost, R.id.bn_dainikdinkal,
                R.id.bn_dmpnews, R.id.bn_dw, R.id.bn_dailyinqilab, R.id.bn_ittefaq,
                R.id.bn_jagonews24, R.id.bn_jaijaidinbd, R.id.bn_jamuna, R.id.bn_dailyjanakantha,
                R.id.bn_jugantor, R.id.bn_kalbela, R.id.bn_kalerkantho, R.id.bn_dailykaratoa,
                R.id.bn_manobkantha, R.id.bn_mzamin, R.id.bn_rateApp, R.id.bn_dailynayadiganta,
                R.id.bn_ntvbd, R.id.bn_orthosongbad, R.id.bn_pavilion, R.id.bn_probashirdiganta,
                R.id.bn_protidinersangbad, R.id.bn_priyo, R.id.bn_prothomalo,
                R.id.bn_dainikpurbokone, R.id.bn_risingbd, R.id.bn_rtvonline, R.id.bn_sarabangla,
                R.id.bn_sharebiz, R.id.bn_sharenews24, R.id.bn_dainikshiksha, R.id.bn_samakal,
                R.id.bn_shomoyeralo, R.id.bn_somoyerkonthosor, R.id.bn_somoynews,
                R.id.bn_dailysangram, R.id.bn_techshohor
        };
        // Stays null unless R.id.bn_rateApp is in requiredIds. Without that id, setting the
        // button's listener below throws NullPointerException.
        ImageButton button = null;
        // The loop checks every id even after bn_rateApp is found, because its job is to reject an
        // incomplete layout, not just to find one button.
        for (int id : requiredIds) {
            // requiredIds holds 61 ids: the 60 url buttons plus R.id.bn_rateApp. An id added to
            // buttonUrls but not here is never checked, and it is skipped silently when binding.
            ImageButton found = ViewBindings.findChildViewById(view, id);
            // The check runs before any listener is set, so a missing button aborts view creation
            // with nothing half wired.
            if (found == null) {
                // getResourceName turns the numeric id into its full resource name, so the message
                // ends with something like id/bn_bbc instead of a bare number.
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
                throw new NullPointerException(message);
            }
            // Only this button is kept in the binding.
            if (id == R.id.bn_rateApp) {
                button = found;
            }
        }
        // The layout's root must be a NestedScrollView, or this line throws ClassCastException;
        // ViewClickBinder mode 0 makes the same cast on this view.
        NestedScrollView root = (NestedScrollView) view;
        binding = new BannerBinding();
        // Kept so the rate button's listener can be set on it right after the url buttons are
        // bound.
        binding.button = button;
        // HashMap iteration order is unspecified, which does no harm here because each id gets its
        // own listener independently of the others.
        buttonUrls.forEach(new ViewClickBinder(this, root, 0));
        ((ImageButton) binding.button).setOnClickListener(new ActionClickListener(this, 6));
        return root;
    }

    @Override
    public final void onDestroyView() {
        // The null check makes a repeated call harmless; clearing the reference lets the destroyed
        // views, the rate button among them, be collected while the fragment instance lives on.
        if (this.binding != null) {
            this.binding = null;
        }
        super.onDestroyView();
    }
}
