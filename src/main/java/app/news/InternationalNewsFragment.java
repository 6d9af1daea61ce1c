package app.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import maps.MapPairs;

import java.util.HashMap;

/**
 * Link grid of English-language and international sites. Unlike BanglaNewsFragment it checks no
 * required ids, so an id missing from the layout simply gets no listener.
 */
public class InternationalNewsFragment extends Fragment {
    public static final HashMap siteUrls = new HashMap<>();

    static {
        // The 23 calls carry two id and url pairs each, for 46 entries. A repeated id would
        // overwrite the earlier url.
        MapPairs.putPair(2131230959, siteUrls, "https://www.thedailystar.net/", 2131230960, "https://www.daily-sun.com/");
        MapPairs.putPair(2131231308, siteUrls, "https://en.prothomalo.com/", 2131230982, "https://www.dhakatribune.com/");
        MapPairs.putPair(2131230852, siteUrls, "https://www.banglanews24.com/english/", 2131230868, "https://bdnews24.com/");
        MapPairs.putPair(2131231236, siteUrls, "https://www.newagebd.net/", 2131231255, "https://www.observerbd.com/");
        MapPairs.putPair(2131230853, siteUrls, "https://thebangladeshtoday.com/", 2131230896, "https://www.tbsnews.net/");
        MapPairs.putPair(2131230927, siteUrls, "https://edition.cnn.com/", 2131230866, "https://www.bbc.com/news");
        MapPairs.putPair(2131231071, siteUrls, "https://www.theguardian.com/international", 2131231237,
                "https://www.nytimes.com/international/");
        MapPairs.putPair(2131230806, siteUrls, "https://www.aljazeera.com/", 2131230962, "https://www.dailymail.co.uk/home/index.html");
        MapPairs.putPair(2131231091, siteUrls, "https://www.independent.co.uk/", 2131231501, "https://www.washingtonpost.com/");
        MapPairs.putPair(2131231480, siteUrls, "https://www.usatoday.com/", 2131231063, "https://news.google.com/");
        MapPairs.putPair(2131231495, siteUrls, "https://www.wsj.com/", 2131231456, "https://timesofindia.indiatimes.com/");
        MapPairs.putPair(2131231181, siteUrls, "https://www.mirror.co.uk/", 2131231141, "https://www.latimes.com/");
        MapPairs.putPair(2131231050, siteUrls, "https://www.foxnews.com/", 2131231376, "https://news.sky.com/");
        MapPairs.putPair(2131231029, siteUrls, "https://www.espncricinfo.com/", 2131231061, "https://www.goal.com/en");
        MapPairs.putPair(2131231028, siteUrls, "https://www.espn.com/", 2131231377, "https://www.skysports.com/");
        MapPairs.putPair(2131231051, siteUrls, "https://www.foxsports.com/", 2131231148, "https://www.marca.com/en/");
        MapPairs.putPair(2131231339, siteUrls, "https://www.sbnation.com/", 2131231030, "https://www.eurosport.com/");
        MapPairs.putPair(2131230895, siteUrls, "https://www.insider.com/", 2131231040, "https://www.ft.com/");
        MapPairs.putPair(2131230926, siteUrls, "https://www.cnet.com/", 2131231436, "https://techcrunch.com/");
        MapPairs.putPair(2131231482, siteUrls, "https://www.theverge.com", 2131231039, "https://www.financialexpress.com/");
        MapPairs.putPair(2131231024, siteUrls, "https://www.engadget.com/", 2131231070, "https://www.gsmarena.com/");
        MapPairs.putPair(2131230928, siteUrls, "https://edition.cnn.com/business", 2131230925, "https://www.cnbc.com/");
        MapPairs.putPair(2131231296, siteUrls, "https://www.phonearena.com/", 2131231507, "https://www.xda-developers.com/");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View root = inflater.inflate(2131427396, container, false);

        // Mode 1 calls findViewById on the root directly, so the root may be any View type.
        siteUrls.forEach(new ViewClickBinder(this, root, 1));

        return root;
    }
}
