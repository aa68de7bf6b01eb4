package app.coursedetail;

import android.view.View;

/** Profile links: 0 Update Profile, 1 developer access. */
// GAP: 0 must open the profile form, 1 the developer options.
public final class ProfileClickListener3 implements View.OnClickListener {
    public final ProfileFragment fragment;
    public final int action;

    public ProfileClickListener3(ProfileFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
    }
}
