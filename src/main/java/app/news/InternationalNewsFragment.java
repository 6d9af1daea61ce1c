/*
 * Shows a layout of English and international news site buttons and wires each one to its url. A
 * static block fills siteUrls once per class load with 23 putPair calls, each passing two view id
 * and url pairs. onCreateView inflates the layout and hands every map entry to ViewClickBinder in
 * mode 1, which finds the view by id and attaches a UrlClickListener. Unlike BanglaNewsFragment,
 * no view is required up front, so an id absent from the layout is just left without a listener.
 */
package app.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.fenleria.banglanewspapers2.R;

import maps.MapPairs;

import java.util.HashMap;

public class InternationalNewsFragment extends Fragment {
    /**
     * Shared by all instances: keys are R.id values of buttons in fragment_international_news, and
     * values are the urls their clicks are bound to. The entries cover Bangladeshi English papers
     * and world news, sport, business and technology sites.
     */
    public static final HashMap siteUrls = new HashMap<>();

    static {
        MapPairs.putPair(R.id.en_thedailystar, siteUrls, "https://www.thedailystar.net/", R.id.en_dailysun, "https://www.daily-sun.com/");
        MapPairs.putPair(R.id.en_prothomalo, siteUrls, "https://en.prothomalo.com/", R.id.en_dhakatribune, "https://www.dhakatribune.com/");
        MapPairs.putPair(R.id.en_banglanews24, siteUrls, "https://www.banglanews24.com/english/", R.id.en_bdnews24, "https://bdnews24.com/");
        MapPairs.putPair(R.id.en_newagebd, siteUrls, "https://www.newagebd.net/", R.id.en_observerbd, "https://www.observerbd.com/");
        MapPairs.putPair(R.id.en_thebangladeshtoday, siteUrls, "https://thebangladeshtoday.com/", R.id.en_tbsnews, "https://www.tbsnews.net/");
        MapPairs.putPair(R.id.en_cnn, siteUrls, "https://edition.cnn.com/", R.id.en_bbc, "https://www.bbc.com/news");
        MapPairs.putPair(R.id.en_theguardian, siteUrls, "https://www.theguardian.com/international", R.id.en_nytimes,
                "https://www.nytimes.com/international/");
        MapPairs.putPair(R.id.en_aljazeera, siteUrls, "https://www.aljazeera.com/", R.id.en_dailymail, "https://www.dailymail.co.uk/home/index.html");
        MapPairs.putPair(R.id.en_independent, siteUrls, "https://www.independent.co.uk/", R.id.en_washingtonpost, "https://www.washingtonpost.com/");
        MapPairs.putPair(R.id.en_usatoday, siteUrls, "https://www.usatoday.com/", R.id.en_google, "https://news.google.com/");
        MapPairs.putPair(R.id.en_wsj, siteUrls, "https://www.wsj.com/", R.id.en_timesofindia, "https://timesofindia.indiatimes.com/");
        MapPairs.putPair(R.id.en_mirror, siteUrls, "https://www.mirror.co.uk/", R.id.en_latimes, "https://www.latimes.com/");
        MapPairs.putPair(R.id.en_foxnews, siteUrls, "https://www.foxnews.com/", R.id.en_sky, "https://news.sky.com/");
        MapPairs.putPair(R.id.en_espncricinfo, siteUrls, "https://www.espncricinfo.com/", R.id.en_goal, "https://www.goal.com/en");
        MapPairs.putPair(R.id.en_espn, siteUrls, "https://www.espn.com/", R.id.en_skysports, "https://www.skysports.com/");
        MapPairs.putPair(R.id.en_foxsports, siteUrls, "https://www.foxsports.com/", R.id.en_marca, "https://www.marca.com/en/");
        MapPairs.putPair(R.id.en_sbnation, siteUrls, "https://www.sbnation.com/", R.id.en_eurosport, "https://www.eurosport.com/");
        MapPairs.putPair(R.id.en_insider, siteUrls, "https://www.insider.com/", R.id.en_ft, "https://www.ft.com/");
        MapPairs.putPair(R.id.en_cnet, siteUrls, "https://www.cnet.com/", R.id.en_techcrunch, "https://techcrunch.com/");
        MapPairs.putPair(R.id.en_theverge, siteUrls, "https://www.theverge.com", R.id.en_financialexpress, "https://www.financialexpress.com/");
        MapPairs.putPair(R.id.en_engadget, siteUrls, "https://www.engadget.com/", R.id.en_gsmarena, "https://www.gsmarena.com/");
        MapPairs.putPair(R.id.en_cnnBusiness, siteUrls, "https://edition.cnn.com/business", R.id.en_cnbc, "https://www.cnbc.com/");
        MapPairs.putPair(R.id.en_phonearena, siteUrls, "https://www.phonearena.com/", R.id.en_xdadevelopers, "https://www.xda-developers.com/");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container, since the fragment manager adds the returned
        // view itself.
        View root = inflater.inflate(R.layout.fragment_international_news, container, false);

        // Mode 1 makes ViewClickBinder cast this fragment to InternationalNewsFragment. The root
        // is used as inflate returns it, with no cast to a particular view type, and no binding is
        // kept, so there is nothing to clear when the view is destroyed.
        siteUrls.forEach(new ViewClickBinder(this, root, 1));

        return root;
    }
}
