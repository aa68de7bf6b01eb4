package com.appx.core.activity;

import android.app.Activity;
import android.os.Bundle;
import com.appx.core.viewmodel.AuthenticationViewModel;
import java.util.regex.Pattern;
import app.listeners.ViewActionListener;
import live.teachextra.android.R;
import util.SessionManager;

/** The sign-up screen that sign-in opens: the form of the extra-fields one, sent with a referral code (ViewClickHandler 22). */
public class SignUpActivity extends SignUpWithExtraFieldsActivity {
    public static final Pattern PHONE_PATTERN = Pattern.compile("^[0-9]{10}$");

    /** The strong-password rule: 8 or more characters with a digit, a lower and an upper case letter and a symbol. */
    public static final Pattern PASSWORD_PATTERN = Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[^A-Za-z0-9])\\S{8,}$");

    public Activity activity;
    public SessionManager sessionManager;
    public AuthenticationViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        sessionManager = new SessionManager(this);
        viewModel = authenticationViewModel;
        findViewById(R.id.call_us).setOnClickListener(new ViewActionListener(this, 1));
        findViewById(R.id.sign_in_link).setOnClickListener(new app.listeners.ClickHandler(this, 19));
        // Its own sign-up (name, phone, email, password, a referral code): ViewClickHandler 22.
        binding.userReferralCode.setVisibility(android.view.View.VISIBLE);
        binding.signUpButton.setOnClickListener(new app.listeners.ViewClickHandler(this, 22));
    }
}
