/*
 * Supplies the pages of a ViewPager2 hosted by MainActivity, creating a new fragment whenever the
 * pager asks for a position.
 */
package ads;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.news.BanglaNewsFragment;
import app.news.InternationalNewsFragment;
import app.news.OtherNewsFragment;
import com.fenleria.banglanewspapers2.MainActivity;

public final class MainPagerAdapter extends FragmentStateAdapter {
    public MainPagerAdapter(MainActivity activity) {
        super(activity);
    }

    @Override
    public final Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new BanglaNewsFragment();
            case 1:
                return new InternationalNewsFragment();
            // Any position other than 0 or 1 lands here, which with a count of 3 means position 2.
            default:
                return new OtherNewsFragment();
        }
    }
    @Override
    public final int getItemCount() {
        return 3;
    }
}
