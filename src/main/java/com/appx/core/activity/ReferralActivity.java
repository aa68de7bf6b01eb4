/*
 * Shows the signed-in user's referral code once the user-details call returns, and sets the copy,
 * WhatsApp and share buttons to their shared handlers. The reply fills the code view and
 * shareMessage and then shows the share button, so shareMessage is null until that reply arrives.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import app.api.ApiClient;
import app.listeners.ViewActionListener;
import app.listeners.ViewClickHandler;
import app.payment.PaymentSheet;
import live.teachextra.android.R;
import util.SessionManager;

/**
 * Refer and Earn: the signed-in user's referral code (their username); its copy button is ViewClickHandler 19,
 * its share button (shown once the code is known) ViewActionListener 0, WhatsApp share ClickHandler 18.
 */
public class ReferralActivity extends CustomAppCompatActivity {
    public static final int REQUEST_CODE = 0;
    /**
     * Built from referral_share_message and the username when the details arrive.
     */
    public String shareMessage;

    public static final class Binding {
        public TextView codeTv;
    }

    public Binding binding = new Binding();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral);
        binding.codeTv = findViewById(R.id.code_tv);
        findViewById(R.id.copy_code).setOnClickListener(new ViewClickHandler(this, 19));
        findViewById(R.id.share_whatsapp).setOnClickListener(new app.listeners.ClickHandler(this, 18));
        findViewById(R.id.share_code).setOnClickListener(new ViewActionListener(this, 0));
        // The stored user id is parsed with Integer.parseInt, which throws if it is null or not a
        // number. Only the first entry of the reply's data is used.
        PaymentSheet.load(this, ApiClient.getInstance().getService().getUserDetails(Integer.parseInt(new SessionManager(this).getUserId())), user -> {
            binding.codeTv.setText(user.getData().get(0).getUsername());
            shareMessage = getString(R.string.referral_share_message, user.getData().get(0).getUsername());
            // The share button stays hidden until a code is known.
            findViewById(R.id.share_code).setVisibility(android.view.View.VISIBLE);
        });
    }
}
