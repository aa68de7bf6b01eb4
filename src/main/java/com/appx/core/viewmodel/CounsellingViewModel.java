package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.activity.CounsellingActivity;
import com.appx.core.model.PaymentType;

/** Counselling list state. */
public class CounsellingViewModel extends ViewModel {

    // GAP: orders the counselling (firstId, secondId) at price and opens the checkout of paymentType.
    public void startPaymentApi(CounsellingActivity activity, String firstId, String secondId, String price, PaymentType paymentType) {
    }
}
