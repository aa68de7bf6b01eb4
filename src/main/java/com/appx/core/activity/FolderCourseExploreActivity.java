package com.appx.core.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.FolderCourseViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.razorpay.PaymentResultListener;

import app.coursedetail.FolderCourseDetailFragment;
import app.payment.PaymentSheet;
import live.teachextra.android.R;

/** A folder course's page (FolderCourseDetailFragment, for the course selected in FolderCourseViewModel) and its payment start. */
public class FolderCourseExploreActivity extends CustomAppCompatActivity implements PaymentResultListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_explore);
        setTitle(new ViewModelProvider(this).get(FolderCourseViewModel.class).getSelectedCourse().getCourseName());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.frame, new FolderCourseDetailFragment()).commitNow();
        }
    }

    /** Pays for the item through the Razorpay checkout at price (whole rupees, the applied coupon taken off) with the study material flag, under the pricing plan its page picked. */
    public void startPayment(Activity activity, int itemId, int itemType, String itemName, double price, int studyMaterial, int book) {
        PaymentViewModel payments = new ViewModelProvider(this).get(PaymentViewModel.class);
        payments.callPaymentApi(this, itemId, itemType, itemName, payments.getTransactionPrice(String.valueOf(Math.round(price))), activity, 0, studyMaterial, 0, payments.getPlanId());
    }

    /** Only the backend unlocks a course: the page is left for the list, which is fetched again. */
    @Override
    public void onPaymentSuccess(String razorpayPaymentId) {
        finish();
    }

    @Override
    public void onPaymentError(int code, String response) {
        PaymentSheet.showUnpaid(this, null, PaymentSheet.razorpayMessage(code, response));
    }
}
