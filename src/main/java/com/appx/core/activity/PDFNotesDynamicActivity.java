package com.appx.core.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.BharatXViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.listeners.EmiDialogClickListener;
import app.listeners.PaymentResponseCallback2;
import app.payment.BharatXPaymentListener;
import app.payment.PaymentSheet;
import app.ui.binding.PaymentDialogBinding;
import live.teachextra.android.R;

/**
 * Free PDFs. A paid note's purchase (openPurchase) records a lead and opens the payment sheet, whose
 * EMI row (EmiDialogClickListener) pays the instalment through BharatX (startPayment).
 */
public class PDFNotesDynamicActivity extends CustomAppCompatActivity implements BharatXPaymentListener {

    public BottomSheetDialog paymentDialog;
    public PaymentDialogBinding paymentsBinding;
    public PaymentViewModel paymentViewModel;
    public BharatXViewModel bharatXViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle();
        ViewModelProvider provider = new ViewModelProvider(this);
        paymentViewModel = provider.get(PaymentViewModel.class);
        bharatXViewModel = provider.get(BharatXViewModel.class);
    }

    /** The payment sheet for a note; price is "EMI - <instalment>" when the note has instalments. */
    public void openPurchase(int itemId, int typeId, String title, String price) {
        paymentViewModel.insertLead(itemId, typeId, title, new PaymentResponseCallback2(this));
        paymentsBinding = PaymentDialogBinding.inflate(getLayoutInflater());
        paymentDialog = PaymentSheet.create(this, paymentsBinding, title, price.replace("EMI - ", ""), price);
        paymentsBinding.razorpayLayout.setVisibility(android.view.View.GONE);
        paymentsBinding.bharatxLayout.setOnClickListener(new EmiDialogClickListener(this, itemId, typeId, title, price));
        paymentDialog.show();
    }

    /** Pays amount (whole rupees, the instalment) for the note through BharatX. */
    public void startPayment(int itemId, int typeId, String title, String amount) {
        bharatXViewModel.initiatePayment(this, Long.parseLong(amount), typeId, itemId, ((EditText) paymentsBinding.couponText).getText().toString());
    }

    @Override
    public void onBharatXPaymentSuccess(String transactionId) {
        Toast.makeText(this, transactionId, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBharatXPaymentFailure(String message) {
        PaymentSheet.showUnpaid(this, (TextView) null, message);
    }
}
