package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.AuthenticationViewModel;
import com.appx.core.model.OTPSignInResponse;
import com.google.android.material.snackbar.Snackbar;

import app.listeners.ViewClickHandler;
import live.teachextra.android.R;

/**
 * The OTP entry page for the phone (extra "phone") that OTP sign-in texted a code to: Login (ViewClickHandler 13)
 * signs in with the code; Resend OTP (ScreenClickHandler 14) texts a new one; Back (ClickHandler 13).
 */
public class OTPAuthenticationActivity extends CustomAppCompatActivity {

    public static final class Binding {
        public View resendText;
    }

    public Binding binding = new Binding();
    public AuthenticationViewModel otpHelper;
    public String phoneNumber;
    public EditText otpInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_authentication);
        phoneNumber = getIntent().getStringExtra("phone");
        otpHelper = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        otpInput = findViewById(R.id.otp_input);
        findViewById(R.id.login_button).setOnClickListener(new ViewClickHandler(this, 13));
        binding.resendText = findViewById(R.id.resend_text);
        binding.resendText.setOnClickListener(new com.amplifyframework.devmenu.ScreenClickHandler(this, 14));
        findViewById(R.id.back_button).setOnClickListener(new app.listeners.ClickHandler(this, 13));
    }

    /** The new code is on its way (message null) or was refused: Resend OTP can be tapped again. */
    public void onOtpResent(String message) {
        binding.resendText.setEnabled(true);
        Snackbar.make(otpInput, message == null ? getString(R.string.otp_sent) : message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * The OTP sign-in answered. A code accepted without a user yet is checked with the backend, whose answer
     * comes back here; with the user (signed in by then) the home screen opens; otherwise the message shows.
     */
    public void afterResponse(OTPSignInResponse response) {
        if (response.getStatus() != 200) {
            Snackbar.make(otpInput, response.getMessage() == null ? getString(R.string.otp_failed) : response.getMessage(), Snackbar.LENGTH_LONG).show();
        } else if (response.getData() == null) {
            otpHelper.verifyOtp(phoneNumber, otpInput.getText().toString().trim(), this);
        } else {
            startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
        }
    }
}
