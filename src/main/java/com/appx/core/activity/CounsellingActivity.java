package com.appx.core.activity;

import android.os.Bundle;
import android.app.Dialog;
import com.appx.core.model.CounsellingDataModel;
import com.appx.core.viewmodel.BharatXViewModel;
import com.appx.core.viewmodel.CounsellingViewModel;
import app.payment.BharatXPaymentListener;
import app.ui.binding.PaymentsSheetBinding;
import com.appx.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.appx.core.viewmodel.PaymentViewModel;

/** Counselling. */
public class CounsellingActivity extends CustomAppCompatActivity implements BharatXPaymentListener {
    public PaymentViewModel paymentViewModel;
    public CounsellingViewModel viewModel;
    public String firstId;
    public String secondId;

    public CounsellingDataModel selectedModel;
    public Dialog paymentDialog;
    public PaymentsSheetBinding paymentsBinding;
    public BottomSheetDialog paymentsDialog;
    public PaymentViewModel discountViewModel;
    public int selectedCounsellingId;
    public BharatXViewModel bharatXViewModel;
    public int itemType;
    public int itemId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle();
    }

    // GAP: the counselling is paid by instalments: must confirm it to the user.
    @Override
    public void onBharatXPaymentSuccess(String transactionId) {
    }

    // GAP: the instalment payment failed: must tell the user why.
    @Override
    public void onBharatXPaymentFailure(String message) {
    }
}
