/*
 * Builds the page of division buttons and extra site links. Each division button gets a
 * DivisionClickListener carrying its position in divisionButtons. Each (view id, url) entry of
 * siteUrls goes to a ViewClickBinder along with this fragment and the inflated root. siteUrls is
 * static and filled once when the class loads, so every instance of the fragment shares the same
 * links.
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

/** The eight division buttons and a few other sites. */
public class OtherNewsFragment extends Fragment {
    /**
     * Keys are view ids boxed as Integer and values are url strings; the map is a raw type, so
     * readers must cast what they take out.
     */
    public static final HashMap siteUrls = new HashMap<>();

    /** In the order of DivisionClickListener's indices. */
    public static final int[] divisionButtons = {
            R.id.dhakaButton, R.id.ctgButton, R.id.khulnaButton, R.id.borishalButton,
            R.id.rajsahiButton, R.id.sylhetButton, R.id.rongpurButton, R.id.mymensinghButton
    };

    static {
        // putPair takes its arguments in the order first id, map, first url, second id, second
        // url.
        MapPairs.putPair(R.id.bdjobsButton, siteUrls, "https://www.bdjobs.com/", R.id.bangladeshGovButton, "https://bangladesh.gov.bd/");
        MapPairs.putPair(R.id.banglapediaButton, siteUrls, "https://www.banglapedia.org/", R.id.bdJournalButton, "https://www.bd-journal.com/");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_other_news, container, false);
        for (int i = 0; i < divisionButtons.length; i++) {
            // The loop index ties each button to its listener, so reordering divisionButtons
            // changes which division a button opens.
            root.findViewById(divisionButtons[i]).setOnClickListener(new DivisionClickListener(this, i));
        }
        siteUrls.forEach(new ViewClickBinder(this, root, 2));
        return root;
    }
}
