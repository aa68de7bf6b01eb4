/*
 * Handles two profile links for ProfileFragment by starting an activity. Action 0 starts
 * OTPSignUpActivity and any other value starts DeveloperOptionsActivity.
 */
package app.coursedetail;

import android.content.Intent;
import android.view.View;

import com.appx.core.activity.DeveloperOptionsActivity;
import com.appx.core.activity.OTPSignUpActivity;

/** Profile links: 0 Update Profile (the profile form), 1 developer access (the developer options). */
public final class ProfileClickListener3 implements View.OnClickListener {
    public final ProfileFragment fragment;
    public final int action;

    public ProfileClickListener3(ProfileFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // Action 0 picks OTPSignUpActivity; any other value, not just 1, picks
        // DeveloperOptionsActivity.
        Class<?> screen = action == 0 ? OTPSignUpActivity.class : DeveloperOptionsActivity.class;
        fragment.startActivity(new Intent(fragment.getActivity(), screen));
    }
}
