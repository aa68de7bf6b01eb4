package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.razorpay.PaymentResultListener;

import app.listeners.PaymentResponseCallback;
import app.payment.BharatXPaymentListener;
import app.payment.PaymentHelper;
import app.payment.PaymentSheet;
import app.ui.binding.PaymentDialogBinding;

/**
 * A category of PDF notes. A paid note's purchase (openPurchase) records a lead
 * (PaymentResponseCallback) and opens the payment sheet: the EMI row for an "EMI - " price, else the
 * pay row.
 */
public class PDFDynamicCategoryActivity extends CustomAppCompatActivity implements PaymentResultListener, BharatXPaymentListener {
    public View loadingView;

    public PaymentViewModel paymentViewModel;
    public BottomSheetDialog paymentDialog;
    public PaymentDialogBinding paymentsBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle();
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
    }

    public void openPurchase(int itemId, int typeId, String title, String price) {
        paymentViewModel.insertLead(itemId, typeId, title, new PaymentResponseCallback(this));
        String amount = price.replace(PaymentHelper.EMI_PREFIX, "");
        paymentsBinding = PaymentDialogBinding.inflate(getLayoutInflater());
        paymentDialog = PaymentSheet.create(this, paymentsBinding, title, amount, price);
        paymentsBinding.razorpayLayout.setVisibility(PaymentHelper.isEmi(price) ? View.GONE : View.VISIBLE);
        paymentsBinding.razorpayLayout.setOnClickListener(v -> {
            paymentDialog.dismiss();
            paymentViewModel.callPaymentApi(this, itemId, typeId, title, new PaymentHelper(this).getTransactionPrice(amount), this, 0, 0, 0);
        });
        paymentsBinding.bharatxLayout.setOnClickListener(v -> {
            paymentDialog.dismiss();
            paymentViewModel.initiatePayment(this, Long.parseLong(new PaymentHelper(this).getTransactionPrice(amount)), typeId, itemId,
                    ((EditText) paymentsBinding.couponText).getText().toString());
        });
        paymentDialog.show();
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentId) {
        Toast.makeText(this, razorpayPaymentId, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onPaymentError(int code, String response) {
        PaymentSheet.showUnpaid(this, null, PaymentSheet.razorpayMessage(code, response));
    }

    @Override
    public void onBharatXPaymentSuccess(String transactionId) {
        Toast.makeText(this, transactionId, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBharatXPaymentFailure(String message) {
        PaymentSheet.showUnpaid(this, null, message);
    }
}
