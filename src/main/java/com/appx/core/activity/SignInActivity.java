/*
 * Sets the sign-in screen's buttons. Sign up, call, chat and email share SignInClickListener with
 * indices 0 to 3, and three lambdas open the extra-field sign-up, the new sign-up and forgot
 * password.
 */
package com.appx.core.activity;

import android.os.Bundle;

import app.listeners.SignInClickListener;
import live.teachextra.android.R;

/** Sign-in: sign up (or OTP sign-in), call support, support chat, support email. */
public class SignInActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        // The index chooses what the shared SignInClickListener does for each button, so each
        // number must stay with its button.
        findViewById(R.id.sign_up_button).setOnClickListener(new SignInClickListener(this, 0));
        findViewById(R.id.call_button).setOnClickListener(new SignInClickListener(this, 1));
        findViewById(R.id.chat_button).setOnClickListener(new SignInClickListener(this, 2));
        findViewById(R.id.email_button).setOnClickListener(new SignInClickListener(this, 3));
        findViewById(R.id.extra_sign_up_button).setOnClickListener(v -> startActivity(new android.content.Intent(this, SignUpWithExtraFieldsActivity.class)));
        findViewById(R.id.new_sign_up_button).setOnClickListener(v -> startActivity(new android.content.Intent(this, NewSignUpActivity.class)));
        findViewById(R.id.forgot_password).setOnClickListener(v -> startActivity(new android.content.Intent(this, ForgotPasswordActivity.class)));
    }
}
