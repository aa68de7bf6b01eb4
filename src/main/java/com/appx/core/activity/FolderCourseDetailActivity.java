package com.appx.core.activity;

import android.util.ArrayMap;
import app.payment.BharatXPaymentListener;
import app.ui.binding.PaymentDialogBinding;

import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.BharatXViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

// GAP: the folder course detail screen with its payment sheet.
public class FolderCourseDetailActivity extends CustomAppCompatActivity implements BharatXPaymentListener {
    public static int requestCode;
    public BottomSheetDialog upSellDialog;
    public ArrayMap<String, String> upSellSelectedItems;

    // GAP: buy the course with the upsell items saved under COURSE_UPSELL_ITEMS
    public void buyCourse(CourseModel course) {
    }

    public static final int INIT_FLAG = 0;
    public PaymentDialogBinding paymentsBinding;
    public PaymentViewModel paymentViewModel;
    public BottomSheetDialog paymentDialog;
    public BharatXViewModel bharatXViewModel;

    // GAP: the EMI (BharatX) payment succeeded
    @Override
    public void onBharatXPaymentSuccess(String transactionId) {
    }

    // GAP: the EMI (BharatX) payment failed
    @Override
    public void onBharatXPaymentFailure(String message) {
    }
}
