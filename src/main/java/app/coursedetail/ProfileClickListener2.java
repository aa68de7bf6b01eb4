package app.coursedetail;

import android.view.View;

/** Profile links: 0 Update Password, 1 Refer and Earn. */
// GAP: 0 must open the password change, 1 the referral screen.
public final class ProfileClickListener2 implements View.OnClickListener {
    public final ProfileFragment fragment;
    public final int action;

    public ProfileClickListener2(ProfileFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
    }
}
