package app.coursedetail;

import android.view.View;

/** Profile links: 0 Setup Aadhaar, 1 Disable Account. */
// GAP: 0 must open the Aadhaar setup, 1 must ask to disable the account.
public final class ProfileClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;
    public final int action;

    public ProfileClickListener(ProfileFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
    }
}
