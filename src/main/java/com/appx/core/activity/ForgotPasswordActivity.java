package com.appx.core.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import app.listeners.ClickHandler;
import app.listeners.ViewClickHandler;
import live.teachextra.android.R;
import android.widget.EditText;

import com.appx.core.viewmodel.AuthenticationViewModel;

/**
 * Forgot password (from sign-in): the user's email or phone; get OTP (ViewClickHandler 8) has a reset
 * code sent, and its entry goes on to the new password (ChangePasswordActivity).
 */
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
    public ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        viewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        authenticationViewModel = viewModel;
        binding.enterEmailId = findViewById(R.id.enter_email_id);
        binding.getOtpBtn = findViewById(R.id.get_otp_btn);
        binding.getOtpBtn.setOnClickListener(new ViewClickHandler(this, 8));
        // The code's entry (ClickHandler 9 checks it): inputField and otpField are the code, userIdField the email.
        binding.inputField = findViewById(R.id.otp_field);
        binding.otpField = binding.inputField;
        binding.userIdField = binding.enterEmailId;
        findViewById(R.id.verify_otp).setOnClickListener(new ClickHandler(this, 9));
    }

    /** Shows a progress dialog with this message until the OTP answer comes. */
    public void showProgressDialog(String message) {
        progressDialog = ProgressDialog.show(this, null, message);
    }

    /** The OTP answer: the backend's message; when it was refused, the button is back for another try. */
    public void onOtpAnswer(boolean sent, String message) {
        progressDialog.dismiss();
        binding.getOtpBtn.setVisibility(sent ? View.GONE : View.VISIBLE);
        binding.inputField.setVisibility(sent ? View.VISIBLE : View.GONE);
        findViewById(R.id.verify_otp).setVisibility(sent ? View.VISIBLE : View.GONE);
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
