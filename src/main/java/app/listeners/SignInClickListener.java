/*
 * Handles four buttons on the sign-in screen, chosen by action. Action 0 opens OTP sign-in when
 * OTP sign-up is enabled, otherwise the sign-up screen. Action 1 opens the dialer, action 2 opens
 * support chat, and any other value opens support email. Every branch uses the stored
 * SignInActivity as its context.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.core.CoreUtils;

import com.appx.core.activity.OTPSignInActivity;
import com.appx.core.activity.SignInActivity;
import com.appx.core.activity.SignUpActivity;

import utils.AppUtils;

public final class SignInClickListener implements View.OnClickListener {
    public final int action;
    public final SignInActivity activity;

    public SignInClickListener(SignInActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                SignInActivity activity = this.activity;
                if (CoreUtils.isOtpSignUpEnabled()) {
                    Intent intent = new Intent(activity, OTPSignInActivity.class);
                    // Tags the intent with the launching screen's name under the "activity" key.
                    intent.putExtra("activity", "SignInActivity");
                    activity.startActivity(intent);
                } else {
                    activity.startActivity(new Intent(activity, SignUpActivity.class));
                }
                break;
            }
            case 1: {
                SignInActivity activity = this.activity;
                Intent intent2 = new Intent("android.intent.action.DIAL");
                // The tel: URI has nothing after the scheme, so no number is passed to the dialer.
                intent2.setData(Uri.parse("tel:"));
                activity.startActivity(intent2);
                break;
            }
            case 2: {
                SignInActivity activity = this.activity;
                // Support chat is opened with an empty string as its first argument, the same
                // empty value the email branch below passes.
                AppUtils.openSupportChat("", activity);
                break;
            }
            default: {
                SignInActivity activity = this.activity;
                AppUtils.openSupportEmail(activity, "");
                break;
            }
        }
    }
}
