/*
 * Handles two profile links for ProfileFragment. Action 0 asks the fragment to show its security
 * page; any other value starts ReferralActivity.
 */
package app.coursedetail;

import android.content.Intent;
import android.view.View;

import com.appx.core.activity.ReferralActivity;

/** Profile links: 0 Update Password (the security page), 1 Refer and Earn. */
public final class ProfileClickListener2 implements View.OnClickListener {
    public final ProfileFragment fragment;
    public final int action;

    public ProfileClickListener2(ProfileFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // Only 0 is tested, so every non-zero action opens the referral screen.
        if (action == 0) {
            fragment.showSecurityFragment();
        } else {
            fragment.startActivity(new Intent(fragment.getActivity(), ReferralActivity.class));
        }
    }
}
