package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.AuthenticationViewModel;
import com.google.android.material.snackbar.Snackbar;

import live.teachextra.android.R;

/**
 * OTP sign-in: the phone number gets a texted code, and the right code signs the user in. A new
 * user goes on to the OTP sign-up form. The code can also be entered on its own page (OTPAuthenticationActivity). The "activity" extra names the caller.
 */
public class OTPSignInActivity extends CustomAppCompatActivity {

    public EditText phoneInput;
    public EditText otpInput;
    public View verifyButton;
    public AuthenticationViewModel authenticationViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_sign_in);
        authenticationViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        phoneInput = findViewById(R.id.phone_input);
        otpInput = findViewById(R.id.otp_input);
        verifyButton = findViewById(R.id.verify_button);
        findViewById(R.id.send_otp_button).setOnClickListener(v -> authenticationViewModel.sendOtp(phoneInput.getText().toString().trim(),
                Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID), this));
        verifyButton.setOnClickListener(v -> authenticationViewModel.verifyOtp(phoneInput.getText().toString().trim(),
                otpInput.getText().toString().trim(), this));
        findViewById(R.id.otp_page_button).setOnClickListener(v -> startActivity(new Intent(this, OTPAuthenticationActivity.class)
                .putExtra("phone", phoneInput.getText().toString().trim())));
        findViewById(R.id.new_user_button).setOnClickListener(v -> startActivity(new Intent(this, NewOTPSignUpActivity.class)));
        findViewById(R.id.back_button).setOnClickListener(new app.listeners.ClickHandler(this, 14));
        findViewById(R.id.password_sign_in).setOnClickListener(new com.amplifyframework.devmenu.ScreenClickHandler(this, 15));
    }

    /** The code is on its way: it can be entered now. */
    public void onOtpSent() {
        otpInput.setVisibility(View.VISIBLE);
        verifyButton.setVisibility(View.VISIBLE);
        findViewById(R.id.otp_page_button).setVisibility(View.VISIBLE);
        Snackbar.make(phoneInput, R.string.otp_sent, Snackbar.LENGTH_LONG).show();
    }

    /** The user is signed in: on to the home screen. */
    public void onSignInSuccess() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /** The backend refused (unknown phone, wrong or expired code) or could not be reached. */
    public void onOtpFailure(String message) {
        Snackbar.make(phoneInput, message == null ? getString(R.string.otp_failed) : message, Snackbar.LENGTH_LONG).show();
    }
}
