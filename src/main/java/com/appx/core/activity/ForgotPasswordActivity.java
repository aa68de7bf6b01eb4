package com.appx.core.activity;

import android.view.View;
import android.widget.EditText;

import com.appx.core.viewmodel.AuthenticationViewModel;

// GAP: the forgot-password screen (email field, its get-OTP button is ViewClickHandler 8) is not built yet.
public class ForgotPasswordActivity extends CustomAppCompatActivity {
    public String userId;
    public String otp;
    public AuthenticationViewModel authenticationViewModel;

    public static final class Binding {
        public EditText inputField;
        public EditText userIdField;
        public EditText otpField;
        public EditText enterEmailId;
        public View getOtpBtn;
    }

    public Binding binding = new Binding();
    public AuthenticationViewModel viewModel;

    // GAP: shows a progress dialog with this message until the OTP answer comes.
    public void showProgressDialog(String message) {
    }
}
