package com.appx.core.activity;

import android.os.Bundle;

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

import app.payment.BharatXPaymentListener;
import app.payment.DiscountListener;
import app.ui.binding.PaymentDialogBinding;

/** The cart: the order being bought and its payment sheet (CartActionListener builds the sheet). */
// GAP: the cart screen (its items, total and checkout button) and the payment results are not built yet
public class CartActivity extends CustomAppCompatActivity implements PaymentResultListener, BharatXPaymentListener,
        DiscountListener {

    public List<CourseModel> upsellItems = new ArrayList<>();
    public PaymentDialogBinding paymentBinding;
    public BottomSheetDialog paymentDialog;
    public CustomOrderModel orderModel;
    public PaymentViewModel paymentViewModel;
    public PaymentViewModel viewModel;
    public BharatXViewModel bharatXViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelProvider provider = new ViewModelProvider(this);
        paymentViewModel = provider.get(PaymentViewModel.class);
        viewModel = paymentViewModel;
        bharatXViewModel = provider.get(BharatXViewModel.class);
    }

    // GAP: the extra line the payment sheet shows under the title (e.g. the upsell items added)
    public String getPaymentExtras() {
        return "";
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentId) {
    }

    @Override
    public void onPaymentError(int code, String response) {
    }

    @Override
    public void onBharatXPaymentSuccess(String transactionId) {
    }

    @Override
    public void onBharatXPaymentFailure(String message) {
    }

    @Override
    public void onDiscountApplied(DiscountModel discount) {
    }

    @Override
    public void onDiscountFailed(String message) {
    }
}
