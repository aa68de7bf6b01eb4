package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.PaymentViewModel;

import app.listeners.InsertLeadCallback;
import live.teachextra.android.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.ui.binding.PaymentsSheetBinding;

/** The user's purchase of an item (extras itemid, itemtype, name): the enquire button records a lead. */
public class MyPurchaseActivity extends CustomAppCompatActivity {

    public PaymentViewModel discountViewModel;
    public BottomSheetDialog paymentsDialog;
    public PaymentsSheetBinding paymentsBinding;
    public static final class Binding {
        public View emptyView;
    }

    // GAP: the purchase sheet's views (c branch 11 shows emptyView).
    public Binding binding = new Binding();

    public PaymentViewModel paymentViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        discountViewModel = paymentViewModel;
        Button enquire = new Button(this);
        enquire.setId(R.id.enquire);
        enquire.setText(R.string.enquire);
        enquire.setOnClickListener(v -> paymentViewModel.insertLead(getIntent().getIntExtra("itemid", 0), getIntent().getIntExtra("itemtype", 0),
                getIntent().getStringExtra("name"), new InsertLeadCallback(this)));
        setContentView(enquire);
    }
}
