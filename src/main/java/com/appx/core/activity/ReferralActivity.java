package com.appx.core.activity;

import android.widget.TextView;

// GAP: the referral screen (the user's code; ViewClickHandler 19 copies it) is not built yet.
public class ReferralActivity extends CustomAppCompatActivity {
    public static final int REQUEST_CODE = 0;
    public String shareMessage;

    public static final class Binding {
        public TextView codeTv;
    }

    public Binding binding = new Binding();
}
