package com.appx.core.activity;

import android.os.Bundle;
import android.widget.Button;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.PaymentViewModel;

import app.listeners.InsertLeadCallback;
import live.teachextra.android.R;

/** The user's purchase of an item (extras itemid, itemtype, name): the enquire button records a lead. */
public class MyPurchaseActivity extends CustomAppCompatActivity {

    public PaymentViewModel paymentViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        Button enquire = new Button(this);
        enquire.setId(R.id.enquire);
        enquire.setText(R.string.enquire);
        enquire.setOnClickListener(v -> paymentViewModel.insertLead(getIntent().getIntExtra("itemid", 0), getIntent().getIntExtra("itemtype", 0),
                getIntent().getStringExtra("name"), new InsertLeadCallback(this)));
        setContentView(enquire);
    }
}
