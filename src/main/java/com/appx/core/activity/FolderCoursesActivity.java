package com.appx.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.PaymentViewModel;
import com.razorpay.PaymentResultListener;

import app.coursedetail.FolderAllCoursesFragment;
import app.payment.PaymentSheet;
import utils.AppUtils;

/** Courses: a folder's courses (FolderAllCoursesFragment), filtered by what the home tile wrote, and their payment. */
public class FolderCoursesActivity extends CustomAppCompatActivity implements PaymentResultListener {
    /** The course filter that the home tile wrote before opening this screen. */
    public String filter;
    private FolderAllCoursesFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        filter = AppUtils.getPreferences(this).getString("NEW_COURSE_FILTER", "");
        fragment = new FolderAllCoursesFragment();
        showContent(fragment, true);
        // Search among the folder courses only (ClickHandler 7).
        android.view.View search = findViewById(live.teachextra.android.R.id.search_button);
        search.setVisibility(android.view.View.VISIBLE);
        search.setOnClickListener(new app.listeners.ClickHandler(this, 7));
    }

    /** Pays for the folder course through the Razorpay checkout at price (whole rupees, the applied coupon taken off) with the study material flag, under the pricing plan its page picked. */
    public void makePayment(android.app.Activity activity, int itemId, int itemType, String itemName, double price, int studyMaterial, int book) {
        PaymentViewModel payments = new ViewModelProvider(this).get(PaymentViewModel.class);
        payments.callPaymentApi(this, itemId, itemType, itemName, payments.getTransactionPrice(String.valueOf(Math.round(price))), activity, 0, studyMaterial, 0, payments.getPlanId());
    }

    /** Only the backend unlocks a course (the checkout stand-in never answers paid). */
    @Override
    public void onPaymentSuccess(String razorpayPaymentId) {
        fragment.onTransactionSuccessful();
    }

    @Override
    public void onPaymentError(int code, String response) {
        PaymentSheet.showUnpaid(this, null, PaymentSheet.razorpayMessage(code, response));
    }
}
