package app.news;

import android.content.Intent;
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

import java.util.HashMap;

/** Opens the activity of the division chosen by {@link #divisionIndex}. */
public final class DivisionClickListener implements View.OnClickListener {
    /**
     * 0 Dhaka, 1 Ctg, 2 Khulna, 3 Borishal, 4 Rajsahi, 5 Sylhet, 6 Rongpur. Every other value,
     * including negatives, opens MymensinghDivision.
     */
    public final int divisionIndex;
    public final OtherNewsFragment owner;

    public DivisionClickListener(OtherNewsFragment owner, int i) {
        this.divisionIndex = i;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // A click must arrive while the fragment is attached. When it is detached, getActivity()
        // returns null and Fragment.startActivity throws IllegalStateException.
        Fragment owner = this.owner;
        switch (this.divisionIndex) {
            case 0: {
                HashMap urls = OtherNewsFragment.siteUrls;
                owner.startActivity(new Intent(owner.getActivity(), DhakaDivision.class));
                return;
            }
            case 1: {
                HashMap urls = OtherNewsFragment.siteUrls;
                owner.startActivity(new Intent(owner.getActivity(), CtgDivision.class));
                return;
            }
            case 2: {
                HashMap urls = OtherNewsFragment.siteUrls;
                owner.startActivity(new Intent(owner.getActivity(), KhulnaDivision.class));
                return;
            }
            case 3: {
                HashMap urls = OtherNewsFragment.siteUrls;
                owner.startActivity(new Intent(owner.getActivity(), BorishalDivision.class));
                return;
            }
            case 4: {
                HashMap urls = OtherNewsFragment.siteUrls;
                owner.startActivity(new Intent(owner.getActivity(), RajsahiDivision.class));
                return;
            }
            case 5: {
                HashMap urls = OtherNewsFragment.siteUrls;
                owner.startActivity(new Intent(owner.getActivity(), SylhetDivision.class));
                return;
            }
            case 6: {
                HashMap urls = OtherNewsFragment.siteUrls;
                owner.startActivity(new Intent(owner.getActivity(), RongpurDivision.class));
                return;
            }
            default: {
                HashMap urls = OtherNewsFragment.siteUrls;
                owner.startActivity(new Intent(owner.getActivity(), MymensinghDivision.class));
                return;
            }
        }
    }
}
