package ads;

import com.fenleria.banglanewspapers2.MainActivity;

public final class MainPagerAdapter extends androidx.viewpager2.adapter.c_2 {
    public MainPagerAdapter(MainActivity fa) {
        super(fa);
    }
    @Override
    public final int getItemCount() {
        // The page count is fixed at three and never changes at runtime.
        return 3;
    }
}
