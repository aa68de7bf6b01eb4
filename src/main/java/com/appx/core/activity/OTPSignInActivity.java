package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;

import live.teachextra.android.R;

/** OTP sign-in; a new user goes on to the OTP sign-up form. The "activity" extra names the caller. */
public class OTPSignInActivity extends CustomAppCompatActivity {

    // GAP: send the OTP (get/sendotp) and sign the user in when it is verified (get/otpverify).

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_sign_in);
        findViewById(R.id.new_user_button).setOnClickListener(v -> startActivity(new Intent(this, NewOTPSignUpActivity.class)));
    }
}
