package com.appx.core.activity;

import android.view.View;

import com.appx.core.viewmodel.AuthenticationViewModel;
import com.appx.core.model.OTPSignInResponse;

// GAP: the OTP entry screen; its resend link (c branch 14) asks for a new code.
public class OTPAuthenticationActivity extends CustomAppCompatActivity {

    // GAP: the OTP sign-in answered: must sign the user in (code 200) or show the message.
    public void afterResponse(OTPSignInResponse response) {
    }

    public static final class Binding {
        public View resendText;
    }

    public Binding binding = new Binding();
    public AuthenticationViewModel otpHelper;
    public String phoneNumber;
}
