package app.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import actions.ActionClickListener;
import binding.BannerBinding;
import maps.MapPairs;

import java.util.HashMap;

/**
 * Grid of newspaper buttons. Each id in buttonUrls opens its url, and one extra button,
 * 2131231177, gets its own action instead of a url.
 */
public class BanglaNewsFragment extends Fragment {
    public static final HashMap buttonUrls = new HashMap<>();
    public static final HashMap bannerNames = new HashMap<>();
    public BannerBinding binding;

    static {
        // Each call carries two id and url pairs, so the 30 calls cover 60 buttons. Because this
        // is a HashMap, a repeated id would replace the earlier url.
        MapPairs.putPair(2131231115, buttonUrls, "https://www.kalerkantho.com/", 2131231309, "https://www.prothomalo.com/");
        MapPairs.putPair(2131231111, buttonUrls, "https://www.jugantor.com/", 2131231253, "https://www.dailynayadiganta.com/");
        MapPairs.putPair(2131230867, buttonUrls, "https://www.bbc.com/bengali", 2131230854, "https://www.bd-pratidin.com/");
        MapPairs.putPair(2131231147, buttonUrls, "https://mzamin.com/", 2131231114, "https://www.kalbela.com/");
        MapPairs.putPair(2131231385, buttonUrls, "https://samakal.com/", 2131230812, "https://www.dailyamardesh.com/");
        MapPairs.putPair(2131231096, buttonUrls, "https://dailyinqilab.com/", 2131231103, "https://www.ittefaq.com.bd/");
        MapPairs.putPair(2131230984, buttonUrls, "https://www.dhakatimes24.com/", 2131230811, "https://www.dainikamadershomoy.com/");
        MapPairs.putPair(2131230803, buttonUrls, "https://www.ajkerpatrika.com/", 2131230856, "https://www.banglatribune.com/");
        MapPairs.putPair(2131230963, buttonUrls, "https://bangla.thedailystar.net/", 2131230817, "https://www.anandabazar.com/");
        MapPairs.putPair(2131231009, buttonUrls, "https://www.dw.com/bn", 2131230985, "https://www.dhakapost.com/");
        MapPairs.putPair(2131230855, buttonUrls, "https://www.banglanews24.com/", 2131230871, "https://bangla.bdnews24.com/");
        MapPairs.putPair(2131231333, buttonUrls, "https://www.rtvonline.com/", 2131231254, "https://www.ntvbd.com/");
        MapPairs.putPair(2131231388, buttonUrls, "https://www.somoynews.tv/", 2131231109, "https://www.jamuna.tv/");
        MapPairs.putPair(2131231365, buttonUrls, "https://www.dainikshiksha.com/", 2131230802, "https://www.ajkalerkhobor.net/");
        MapPairs.putPair(2131230989, buttonUrls, "https://dainikdinkal.net/", 2131231390, "https://www.dailysangram.com/");
        MapPairs.putPair(2131231146, buttonUrls, "https://www.manobkantha.com.bd/", 2131231310, "https://dainikpurbokone.net/");
        MapPairs.putPair(2131231110, buttonUrls, "https://www.dailyjanakantha.com/", 2131230981, "https://bangla.dhakatribune.com/");
        MapPairs.putPair(2131231299, buttonUrls, "https://www.probashirdiganta.com/", 2131230998, "https://dmpnews.org/");
        MapPairs.putPair(2131231363, buttonUrls, "https://www.sharenews24.com/", 2131231360, "https://sharebiz.net/");
        MapPairs.putPair(2131231277, buttonUrls, "https://orthosongbad.com/", 2131230813, "https://www.amarsangbad.com/");
        MapPairs.putPair(2131230880, buttonUrls, "https://www.bhorerkagoj.com/", 2131231302, "https://www.protidinersangbad.com/");
        MapPairs.putPair(2131231107, buttonUrls, "https://www.jaijaidinbd.com/", 2131230809, "https://www.alokitobangladesh.com/");
        MapPairs.putPair(2131230878, buttonUrls, "https://bonikbarta.net/", 2131231334, "https://sarabangla.net/");
        MapPairs.putPair(2131231281, buttonUrls, "https://pavilion.com.bd/bn", 2131231104, "https://www.jagonews24.com/");
        MapPairs.putPair(2131231387, buttonUrls, "https://www.somoyerkonthosor.com/", 2131231304, "https://news.priyo.com/");
        MapPairs.putPair(2131230961, buttonUrls, "https://thedailycampus.com/", 2131230850, "https://dainikazadi.net/");
        MapPairs.putPair(2131231120, buttonUrls, "https://www.dailykaratoa.com/", 2131231437, "https://techshohor.com/");
        MapPairs.putPair(2131230894, buttonUrls, "https://www.bssnews.net/bangla/", 2131231328, "https://www.risingbd.com/");
        MapPairs.putPair(2131230974, buttonUrls, "https://www.deshrupantor.com/", 2131231386, "https://www.shomoyeralo.com/");
        MapPairs.putPair(2131230973, buttonUrls, "https://desherkantha.com/", 2131230863, "https://barta24.com/");
        // A HashMap get on a name with no entry returns null. The "default" entry is an ordinary
        // key, not an automatic fallback.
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
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(2131427395, container, false);
        // Every button of the layout must be present, checked in this order.
        int[] requiredIds = {
                2131230802, 2131230803, 2131230809, 2131230811, 2131230812, 2131230813, 2131230817,
                2131230850, 2131230854, 2131230855, 2131230856, 2131230863, 2131230867, 2131230871,
                2131230878, 2131230880, 2131230894, 2131230961, 2131230963, 2131230973, 2131230974,
                2131230984, 2131230981, 2131230985, 2131230989, 2131230998, 2131231009, 2131231096,
                2131231103, 2131231104, 2131231107, 2131231109, 2131231110, 2131231111, 2131231114,
                2131231115, 2131231120, 2131231146, 2131231147, 2131231177, 2131231253, 2131231254,
                2131231277, 2131231281, 2131231299, 2131231302, 2131231304, 2131231309, 2131231310,
                2131231328, 2131231333, 2131231334, 2131231360, 2131231363, 2131231365, 2131231385,
                2131231386, 2131231387, 2131231388, 2131231390, 2131231437
        };
        // Stays null unless 2131231177 is in requiredIds. Without that id, setting the button's
        // listener below throws NullPointerException.
        ImageButton button = null;
        for (int id : requiredIds) {
            // requiredIds holds 61 ids: the 60 url buttons plus 2131231177. An id added to
            // buttonUrls but not here is never checked, and it is skipped silently when binding.
            ImageButton found = (ImageButton) ViewBindings.findChildViewById(view, id);
            if (found == null) {
                // Failing here names the missing resource at creation time, rather than leaving a
                // button that never responds.
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
                throw new NullPointerException(message);
            }
            // Only this button is kept in the binding.
            if (id == 2131231177) {
                button = found;
            }
        }
        // The layout root must be a NestedScrollView. ViewClickBinder mode 0 casts it the same
        // way.
        NestedScrollView root = (NestedScrollView) view;
        BannerBinding newBinding = new BannerBinding();
        newBinding.button = button;
        binding = newBinding;
        // HashMap iteration order is unspecified. Each entry binds independently, so the order
        // does not matter.
        buttonUrls.forEach(new ViewClickBinder(this, root, 0));
        ((ImageButton) binding.button).setOnClickListener(new ActionClickListener(this, 6));
        return root;
    }

    @Override
    public final void onDestroyView() {
        // Dropping the binding releases the destroyed view's button while the fragment instance
        // may live on. The next onCreateView builds a fresh binding.
        if (this.binding != null) {
            this.binding = null;
        }
        super.onDestroyView();
    }
}
