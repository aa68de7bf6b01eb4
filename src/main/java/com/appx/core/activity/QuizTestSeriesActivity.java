/*
 * Lists quiz series through a fragment and answers the adapter's callbacks, since this activity
 * fills all four handler roles of TestSeriesAdapter. A tap stores the series in selected and opens
 * TestActivity with its id and title unless it is marked "0" and has an offer price above zero.
 * handlePurchase then builds the payment sheet for that stored series, so it depends on a tap
 * having come first. The sheet's EMI row hands the sheet, the BharatX view model and this listener
 * to TestSeriesPaymentClickListener, and a BharatX failure shows the unpaid message.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.viewmodel.BharatXViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.adapter.TestSeriesAdapter;
import app.coursedetail.QuizTestSeriesFragment;
import app.callbacks.TestSeriesDetailsHandler;
import app.callbacks.TestSeriesListener;
import app.callbacks.TestSeriesPurchaseHandler;
import app.databinding.PaymentsBinding;
import app.listeners.TestSeriesPaymentClickListener;
import app.payment.BharatXPaymentListener;
import app.payment.PaymentSheet;
import live.teachextra.android.R;
import navigation.FragmentNavigator;

/**
 * Free Weekly Tests: the quiz series in TestSeriesAdapter's rows (listed by QuizTestSeriesFragment). A free or bought one opens its
 * test (TestActivity); an unbought one's Buy or Unlock opens its payment sheet (EMI through BharatX).
 */
public class QuizTestSeriesActivity extends CustomAppCompatActivity implements BharatXPaymentListener,
        TestSeriesAdapter.TestSeriesCallbacks, TestSeriesListener, TestSeriesPurchaseHandler, TestSeriesDetailsHandler {
    /**
     * The sheet from the latest showPaymentSheet call; each call replaces it.
     */
    public BottomSheetDialog paymentSheet;
    /**
     * Set by onTestClicked, set back to null by clearSelection, and read by handlePurchase.
     */
    public QuizTestSeriesDataModel selected;
    public TestSeriesAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_test_series);
        ((TextView) findViewById(android.R.id.title)).setText(getTitle());
        // This activity is passed in every one of the adapter's four callback roles.
        adapter = new TestSeriesAdapter(this, this, this, this);
        FragmentNavigator.showFragment(this, R.id.fragment_container, new QuizTestSeriesFragment(), "QuizTestSeriesFragment");
    }

    @Override
    public void clearSelection() {
        selected = null;
    }

    /** A tapped series: a free or bought one opens its test. */
    @Override
    public void onTestClicked(QuizTestSeriesDataModel model) {
        selected = model;
        // For example, isPaid "1" opens at once without parsing the price, because || stops early;
        // isPaid "0" with offer price "0" opens; isPaid "0" with "199" does nothing here. If
        // isPaid is "0", a price that is not an integer makes parseInt throw
        // NumberFormatException.
        if (!"0".equals(model.getIsPaid()) || Integer.parseInt(model.getOfferPrice()) <= 0) {
            startActivity(new Intent(this, TestActivity.class).putExtra("id", model.getId()).putExtra("title", model.getTitle()));
        }
    }

    @Override
    public void handlePurchase(String isPaid) {
        // Any value other than "1", null included, shows the sheet for the series stored by the
        // latest tap.
        if (!"1".equals(isPaid)) showPaymentSheet(selected);
    }

    public void showPaymentSheet(QuizTestSeriesDataModel series) {
        PaymentsBinding binding = PaymentsBinding.inflate(getLayoutInflater());
        paymentSheet = new BottomSheetDialog(this);
        paymentSheet.setContentView(binding.root);
        // Only the EMI row gets a listener; the closing 2 is passed to
        // TestSeriesPaymentClickListener unchanged.
        binding.emiRow.setOnClickListener(new TestSeriesPaymentClickListener(paymentSheet,
                new ViewModelProvider(this).get(BharatXViewModel.class), this, series, binding, 2));
        paymentSheet.show();
    }

    @Override
    public void shareDynamicLink(com.appx.core.model.DynamicLinkModel link) {
        new ViewModelProvider(this).get(com.appx.core.viewmodel.DynamicLinksViewModel.class).generateDynamicLink(this, link);
    }

    @Override
    public void shareCourse(String courseName) {
        utils.AppUtils.shareText(this, courseName);
    }

    @Override
    public void onBharatXPaymentSuccess(String transactionId) {
    }

    @Override
    public void onBharatXPaymentFailure(String message) {
        // No status view is given, so showUnpaid gets null along with the BharatX message.
        PaymentSheet.showUnpaid(this, null, message);
    }
}
