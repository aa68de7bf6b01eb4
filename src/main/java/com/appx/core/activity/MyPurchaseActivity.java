/*
 * Builds its layout in code: an enquire button, a hidden empty-state line, and a frame that hosts
 * PurchasedCoursesFragment. The enquire button passes the intent's itemid, itemtype and name to
 * the view model's insertLead, along with an InsertLeadCallback bound to this activity. The
 * activity also receives discount and Razorpay results. It forwards them to PaymentSheet helpers
 * together with paymentsBinding, or shows a payment error with no status view.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.PaymentViewModel;

import app.listeners.InsertLeadCallback;
import app.payment.DiscountListener;
import app.payment.PaymentSheet;
import com.appx.core.model.DiscountModel;
import com.razorpay.PaymentResultListener;
import fragment.PurchasedCoursesFragment;
import live.teachextra.android.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.ui.binding.PaymentsSheetBinding;

/**
 * The user's purchases: the bought courses (PurchasedCoursesFragment); with extras itemid, itemtype, name, the
 * enquire button records a lead for that item.
 */
public class MyPurchaseActivity extends CustomAppCompatActivity implements DiscountListener, PaymentResultListener {

    /**
     * After onCreate this points at the same PaymentViewModel instance as paymentViewModel, under
     * a second name.
     */
    public PaymentViewModel discountViewModel;
    public BottomSheetDialog paymentsDialog;
    public PaymentsSheetBinding paymentsBinding;
    public static final class Binding {
        public View emptyView;
    }

    /** emptyView: a hidden empty-state line that ScreenClickHandler branch 11 shows. */
    public Binding binding = new Binding();

    public PaymentViewModel paymentViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        // Both fields share one view-model instance, so state set through either name is seen
        // through the other.
        discountViewModel = paymentViewModel;
        Button enquire = new Button(this);
        enquire.setId(R.id.enquire);
        enquire.setText(R.string.enquire);
        // The extras are read on each tap, not when the screen is created. A missing itemid or
        // itemtype becomes 0, and a missing name becomes null.
        enquire.setOnClickListener(v -> paymentViewModel.insertLead(getIntent().getIntExtra("itemid", 0), getIntent().getIntExtra("itemtype", 0),
                getIntent().getStringExtra("name"), new InsertLeadCallback(this)));
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(enquire);
        TextView empty = new TextView(this);
        empty.setText(R.string.no_purchases);
        empty.setVisibility(View.GONE);
        binding.emptyView = empty;
        content.addView(empty);
        FrameLayout courses = new FrameLayout(this);
        // The frame needs the id R.id.layout because the fragment transaction below finds its
        // container by that id.
        courses.setId(R.id.layout);
        content.addView(courses);
        setContentView(content);
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the fragment already in R.id.layout, and replacing it again would throw away
        // its restored state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.layout, new PurchasedCoursesFragment()).commit();
        }
    }

    @Override
    public void onDiscountApplied(DiscountModel discount) {
        // Shows the applied discount on the sheet held in paymentsBinding.
        PaymentSheet.showDiscount(this, paymentsBinding, discount);
    }

    @Override
    public void onDiscountFailed(String message) {
        // Puts the backend's coupon message on the same sheet binding.
        PaymentSheet.showCouponError(paymentsBinding, message);
    }

    /** Only the backend extends a course: the list shows what it answers next time. */
    @Override
    public void onPaymentSuccess(String razorpayPaymentId) {
    }

    @Override
    public void onPaymentError(int code, String response) {
        // No status view is passed (null). The text is built by razorpayMessage from Razorpay's
        // error code and response.
        PaymentSheet.showUnpaid(this, null, PaymentSheet.razorpayMessage(code, response));
    }
}
