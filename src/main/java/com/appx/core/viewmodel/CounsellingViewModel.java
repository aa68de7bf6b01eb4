package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.activity.CounsellingActivity;
import com.appx.core.model.PaymentType;
import com.appx.core.model.PurchaseType;

import app.api.ApiClient;
import app.payment.PaymentSheet;

/** Counselling list state. */
public class CounsellingViewModel extends ViewModel {

    /** The counselling offered (get/counsellinglist), to activity's list. */
    public void getCounsellingList(CounsellingActivity activity) {
        PaymentSheet.load(activity, ApiClient.getInstance().getService().getCounsellingList(), answer -> activity.onCounsellingLoaded(answer.getData()));
    }

    /**
     * Orders the counselling the activity selected at price and opens the Razorpay checkout, whose
     * answer goes to the activity. firstId and secondId are not set by any screen and are not sent.
     */
    public void startPaymentApi(CounsellingActivity activity, String firstId, String secondId, String price, PaymentType paymentType) {
        activity.paymentViewModel.callPaymentApi(activity, activity.selectedCounsellingId, PurchaseType.Counselling.getKey(),
                activity.selectedModel.getCTitle(), price, activity, 0, 0, 0);
    }
}
