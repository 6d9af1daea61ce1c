/*
 * Turns a click into a switch over eight division activities, chosen by the index given when the
 * listener is created. Each case builds an explicit Intent from the owning fragment's activity to
 * one division class, starts it through the fragment and returns. Indices 0 to 6 each name one
 * division; every other value, including 7, negative numbers or anything larger, falls through to
 * Mymensingh.
 */
package app.news;

import android.content.Intent;
import android.view.View;

import com.fenleria.banglanewspapers2.division.BorishalDivision;
import com.fenleria.banglanewspapers2.division.CtgDivision;
import com.fenleria.banglanewspapers2.division.DhakaDivision;
import com.fenleria.banglanewspapers2.division.KhulnaDivision;
import com.fenleria.banglanewspapers2.division.MymensinghDivision;
import com.fenleria.banglanewspapers2.division.RajsahiDivision;
import com.fenleria.banglanewspapers2.division.RongpurDivision;
import com.fenleria.banglanewspapers2.division.SylhetDivision;

/** Opens the activity of the division chosen by {@link #divisionIndex}. */
public final class DivisionClickListener implements View.OnClickListener {
    /**
     * Final, so a given listener always opens the same division.
     */
    public final int divisionIndex;
    /**
     * Used both as the Context source through getActivity and to call startActivity, so the
     * fragment has to be attached when a click arrives.
     */
    public final OtherNewsFragment owner;

    public DivisionClickListener(OtherNewsFragment owner, int divisionIndex) {
        this.divisionIndex = divisionIndex;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.divisionIndex) {
            case 0: {
                owner.startActivity(new Intent(owner.getActivity(), DhakaDivision.class));
                return;
            }
            case 1: {
                owner.startActivity(new Intent(owner.getActivity(), CtgDivision.class));
                return;
            }
            case 2: {
                owner.startActivity(new Intent(owner.getActivity(), KhulnaDivision.class));
                return;
            }
            case 3: {
                owner.startActivity(new Intent(owner.getActivity(), BorishalDivision.class));
                return;
            }
            case 4: {
                owner.startActivity(new Intent(owner.getActivity(), RajsahiDivision.class));
                return;
            }
            case 5: {
                owner.startActivity(new Intent(owner.getActivity(), SylhetDivision.class));
                return;
            }
            case 6: {
                owner.startActivity(new Intent(owner.getActivity(), RongpurDivision.class));
                return;
            }
            // Catches 7 and any index outside 0 to 7, so an unexpected value still opens a screen
            // instead of doing nothing.
            default: {
                owner.startActivity(new Intent(owner.getActivity(), MymensinghDivision.class));
                return;
            }
        }
    }
}
