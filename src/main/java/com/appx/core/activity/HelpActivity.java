/*
 * Sets a vertical LinearLayout as the content. Once get/sociallinkurl answers, it parses the data
 * with Gson as a SocialHelpModel array and adds one inflated row per contact, each holding a
 * padded TextView with the contact's text.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appx.core.model.SocialHelpModel;
import com.google.gson.Gson;

import androidx.fragment.app.ListSheetBinding;
import app.api.ApiClient;
import app.listeners.MultiActionClickListener;
import app.payment.PaymentSheet;

/** Help: the contacts of get/sociallinkurl; a tap dials a phone, writes an e-mail or opens a link (MultiActionClickListener 12). */
public class HelpActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        setContentView(list);
        PaymentSheet.load(this, ApiClient.getInstance().getService().getSocialLinks(), answer -> {
            for (SocialHelpModel contact : new Gson().fromJson(answer.getData(), SocialHelpModel[].class)) {
                ListSheetBinding row = ListSheetBinding.inflate(getLayoutInflater());
                TextView text = new TextView(this);
                text.setText(contact.getText());
                // Padding is in pixels, 32 on each side.
                text.setPadding(32, 32, 32, 32);
                row.root.addView(text);
                // Each row gets its own listener built from its contact and row binding, so a tap
                // acts on that contact only.
                row.root.setOnClickListener(new MultiActionClickListener(contact, row, null, 12));
                list.addView(row.root);
            }
        });
    }
}
