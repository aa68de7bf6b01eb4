package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.TestSeriesResponseModel;

import java.util.List;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.viewmodel.BharatXViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.adapter.TestSeriesListAdapter;
import app.api.ApiClient;
import app.databinding.PaymentsBinding;
import app.listeners.TestSeriesPaymentClickListener;
import app.payment.BharatXPaymentListener;
import app.payment.PaymentSheet;
import live.teachextra.android.R;
import logging.Logger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Test Series: the test series from the backend; a free or bought one opens its test (TestActivity),
 * one sold in instalments opens its payment sheet (EMI through BharatX). Below: the free and the live
 * test series (FreeTestSeriesFragment, LiveTestSeriesFragment), whose rows do the same.
 */
public class TestSeriesActivity extends CustomAppCompatActivity implements BharatXPaymentListener {
    public boolean isCtet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCtet = getIntent().getBooleanExtra("CTET", false);
        setContentView(R.layout.activity_test_series);
        ((TextView) findViewById(android.R.id.title)).setText(getTitle());
        navigation.FragmentNavigator.showFragment(this, R.id.free_test_series_container, new app.coursedetail.FreeTestSeriesFragment(), "FreeTestSeriesFragment");
        navigation.FragmentNavigator.showFragment(this, R.id.live_test_series_container, new com.appx.core.fragment.LiveTestSeriesFragment(), "LiveTestSeriesFragment");
        ApiClient.getInstance().getService().getTestSeries(0).enqueue(new Callback<TestSeriesResponseModel>() {
            @Override
            public void onResponse(Call<TestSeriesResponseModel> call, Response<TestSeriesResponseModel> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    showTestSeries(response.body().getData());
                } else {
                    Logger.debug("test series: HTTP " + response.code());
                }
            }

            @Override
            public void onFailure(Call<TestSeriesResponseModel> call, Throwable t) {
                Logger.debug("test series: " + t);
            }
        });
    }

    /** One row per series (TestSeriesListAdapter). */
    public void showTestSeries(List<TestSeriesModel> testSeries) {
        RecyclerView list = findViewById(R.id.test_series_recycler);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new TestSeriesListAdapter(this, testSeries));
    }

    /** A series needs buying when is_paid is "0" and its price is above 0. */
    public static boolean mustBuy(TestSeriesModel test) {
        return "0".equals(test.getIsPaid()) && Integer.parseInt(test.getPrice()) > 0;
    }

    /** A series that needs buying opens its payment sheet if it is sold in instalments; the others open their test. */
    public void openTestSeries(TestSeriesModel test) {
        if (!mustBuy(test)) {
            startActivity(new Intent(this, TestActivity.class)
                    .putExtra("id", test.getId()).putExtra("title", test.getTitle())
                    .putExtra("attemptMandatory", test.getAttemptMandatory()).putExtra("time", test.getTime()));
        } else if (test.getInstallmentAmount() != null) {
            showPaymentSheet(test);
        }
    }

    /** A free or bought series' test titles (TestTitleFragment), over the list; Back returns to it. */
    public void openTestTitles(TestSeriesModel test) {
        app.coursedetail.TestTitleFragment titles = new app.coursedetail.TestTitleFragment();
        titles.testSeriesModel = test;
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, titles).addToBackStack(null).commit();
    }

    public BottomSheetDialog paymentSheet;

    private void showPaymentSheet(TestSeriesModel test) {
        PaymentsBinding binding = PaymentsBinding.inflate(getLayoutInflater());
        paymentSheet = new BottomSheetDialog(this);
        paymentSheet.setContentView(binding.root);
        binding.emiRow.setOnClickListener(new TestSeriesPaymentClickListener(paymentSheet,
                new ViewModelProvider(this).get(BharatXViewModel.class), this, test, binding, 1));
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
