package com.appx.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.PaymentViewModel;

import app.listeners.PaymentResponseCallback;

/** A category of PDF notes; asking about a paid note records a lead (recordLead). */
public class PDFDynamicCategoryActivity extends CustomAppCompatActivity {

    public PaymentViewModel paymentViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle();
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
    }

    public void recordLead(int itemId, int typeId, String title) {
        paymentViewModel.insertLead(itemId, typeId, title, new PaymentResponseCallback(this));
    }
}
