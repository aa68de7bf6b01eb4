/*
 * Checks out one course. onCreate fetches the course named by the id extra, and onCoursesLoaded
 * builds the order, sets the displayed price and adds a single row whose buy button is wired to
 * CartActionListener. Payment and discount results arrive through the implemented listener
 * methods. Payment failures mark that row unpaid, and discount outcomes are drawn into
 * paymentBinding.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CourseModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.viewmodel.BharatXViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.razorpay.PaymentResultListener;

import java.util.ArrayList;
import java.util.List;

import app.listeners.CartActionListener;
import app.payment.BharatXPaymentListener;
import app.payment.DiscountListener;
import app.payment.PaymentHelper;
import app.payment.PaymentSheet;
import com.appx.core.model.PurchaseType;
import app.ui.binding.PaymentDialogBinding;
import com.appx.core.viewmodel.CourseViewModel;
import listener.CourseListListener;
import live.teachextra.android.R;

/**
 * The cart: the course (extra id) being bought, with its checkout (buy) button, whose payment
 * sheet CartActionListener builds.
 */
public class CartActivity extends CustomAppCompatActivity implements PaymentResultListener, BharatXPaymentListener,
        DiscountListener, CourseListListener {

    public List<CourseModel> upsellItems = new ArrayList<>();
    public PaymentDialogBinding paymentBinding;
    public BottomSheetDialog paymentDialog;
    public CustomOrderModel orderModel;
    public PaymentViewModel paymentViewModel;
    /**
     * This is the same instance as paymentViewModel, assigned in onCreate, so both names reach one
     * view model.
     */
    public PaymentViewModel viewModel;
    public BharatXViewModel bharatXViewModel;
    /**
     * Holds the row's status view returned by addItemRow. It stays null until the course loads, so
     * a payment failure before then passes null to showUnpaid.
     */
    private TextView status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelProvider provider = new ViewModelProvider(this);
        paymentViewModel = provider.get(PaymentViewModel.class);
        viewModel = paymentViewModel;
        bharatXViewModel = provider.get(BharatXViewModel.class);
        setContentView(R.layout.activity_purchase_item);
        provider.get(CourseViewModel.class).fetchCourseById(getIntent().getStringExtra("id"), this);
    }

    @Override
    public void onCoursesLoaded(List<CourseModel> courses) {
        // Only the first course is used, so the fetch must return at least one; an empty list
        // throws here.
        CourseModel course = courses.get(0);
        // The order is built before the price is rewritten below, so it keeps the course's own
        // price, while the course set as its item carries the display price. The course id must
        // parse as an int.
        orderModel = new CustomOrderModel(Integer.parseInt(course.getId()), "0", PurchaseType.Course.getKey(), course.getPrice(), "0", "0", course.getCourseName());
        // The sheet offers EMI for the instalment price ("EMI - " amount) of a course sold in instalments.
        course.setPrice(PaymentHelper.getDisplayPrice(course.getPrice(), course.getInstallmentAmount()));
        orderModel.setItem(course);
        // Clears any discount chosen earlier so a stale coupon does not carry into this checkout.
        new PaymentHelper(this).clearSelectedDiscount();
        LinearLayout list = findViewById(R.id.item_list);
        // The row's buy button is the checkout.
        status = PaymentSheet.addItemRow(this, list, course.getCourseName(), orderModel.getPrice(), false, new CartActionListener(this, 0));
    }

    @Override
    public void onCoursesFailed(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /** The sheet's extra line: the order's price (the course and the upsell items added). */
    public String getPaymentExtras() {
        return getString(R.string.rupee_price, orderModel.getPrice());
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentId) {
    }

    @Override
    public void onPaymentError(int code, String response) {
        // razorpayMessage turns the Razorpay code and response into one message, and the row is
        // then marked unpaid.
        PaymentSheet.showUnpaid(this, status, PaymentSheet.razorpayMessage(code, response));
    }

    @Override
    public void onBharatXPaymentSuccess(String transactionId) {
    }

    @Override
    public void onBharatXPaymentFailure(String message) {
        PaymentSheet.showUnpaid(this, status, message);
    }

    @Override
    public void onDiscountApplied(DiscountModel discount) {
        PaymentSheet.showDiscount(this, paymentBinding, discount);
    }

    @Override
    public void onDiscountFailed(String message) {
        PaymentSheet.showCouponError(paymentBinding, message);
    }
}
