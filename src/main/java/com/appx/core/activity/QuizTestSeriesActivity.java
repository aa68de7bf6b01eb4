package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.viewmodel.BharatXViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.api.ApiClient;
import app.databinding.PaymentsBinding;
import app.listeners.TestSeriesPaymentClickListener;
import app.payment.BharatXPaymentListener;
import app.payment.PaymentSheet;
import live.teachextra.android.R;

/** Free Weekly Tests: the quiz series; an unbought one sold in instalments opens its payment sheet (EMI through BharatX). */
public class QuizTestSeriesActivity extends CustomAppCompatActivity implements BharatXPaymentListener {
    public BottomSheetDialog paymentSheet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_series);
        ((TextView) findViewById(android.R.id.title)).setText(getTitle());
        PaymentSheet.load(this, ApiClient.getInstance().getService().getQuizTestSeries(0), answer -> {
            LinearLayout list = findViewById(R.id.test_series_list);
            for (QuizTestSeriesDataModel series : answer.getData()) {
                View row = getLayoutInflater().inflate(R.layout.item_content_row, list, false);
                ((TextView) row.findViewById(R.id.row_title)).setText(series.getTitle());
                boolean emi = !"1".equals(series.getIsPaid()) && series.getInstallmentAmount() != null;
                ((TextView) row.findViewById(R.id.row_detail)).setText(emi ? getString(R.string.rupee_price, series.getOfferPrice()) : "");
                if (emi) {
                    row.setOnClickListener(v -> showPaymentSheet(series));
                }
                list.addView(row);
            }
        });
    }

    private void showPaymentSheet(QuizTestSeriesDataModel series) {
        PaymentsBinding binding = PaymentsBinding.inflate(getLayoutInflater());
        paymentSheet = new BottomSheetDialog(this);
        paymentSheet.setContentView(binding.root);
        binding.emiRow.setOnClickListener(new TestSeriesPaymentClickListener(paymentSheet,
                new ViewModelProvider(this).get(BharatXViewModel.class), this, series, binding, 2));
        paymentSheet.show();
    }

    @Override
    public void onBharatXPaymentSuccess(String transactionId) {
    }

    @Override
    public void onBharatXPaymentFailure(String message) {
        PaymentSheet.showUnpaid(this, null, message);
    }
}
