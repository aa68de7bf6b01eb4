package com.appx.core.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import app.listeners.ViewClickHandler;
import live.teachextra.android.R;
import android.widget.EditText;

import com.appx.core.viewmodel.AuthenticationViewModel;

import java.util.regex.Pattern;

/** The new password after a reset code (extras email, otp): new and confirmed password; its button is ViewClickHandler 4. */
public class ChangePasswordActivity extends CustomAppCompatActivity {

    /** The strong-password rule: 8 or more characters with a digit, a lower and an upper case letter and a symbol. */
    public static final Pattern PASSWORD_PATTERN = Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[^A-Za-z0-9])\\S{8,}$");

    public static final class Binding {
        public EditText enterNewPassword;
        public EditText confirmPassword;
    }

    public Binding binding = new Binding();
    public ProgressDialog progressDialog;
    public AuthenticationViewModel viewModel;
    public String email;
    public String otp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        email = getIntent().getStringExtra("email");
        otp = getIntent().getStringExtra("otp");
        viewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        binding.enterNewPassword = findViewById(R.id.enter_new_password);
        binding.confirmPassword = findViewById(R.id.confirm_password);
        findViewById(R.id.change_password).setOnClickListener(new ViewClickHandler(this, 4));
    }

    /** The backend's answer: changed closes the screen; else its message, and the user can try again. */
    public void onPasswordChanged(boolean changed, String message) {
        progressDialog.dismiss();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        if (changed) finish();
    }
}
