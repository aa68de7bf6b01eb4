package com.appx.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.razorpay.PaymentResultListener;

import app.callbacks.PaymentCallbacks;
import app.coursedetail.VideoCourseDetailFragment;
import app.payment.PaymentSheet;
import live.teachextra.android.R;

/** A video course's page (VideoCourseDetailFragment, for the course selected in CourseViewModel) and its payment start. */
public class CourseExploreActivity extends CustomAppCompatActivity implements PaymentResultListener, PaymentCallbacks {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_explore);
        setTitle(new ViewModelProvider(this).get(CourseViewModel.class).getSelectedCourseModel().getCourseName());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.frame, new VideoCourseDetailFragment()).commitNow();
        }
    }

    /** The course list behind this page is fetched again when it shows: nothing to reload here. */
    public void refreshCourseList() {
        finish();
    }

    /** Pays for the course through the Razorpay checkout at price (whole rupees) with the book flag. */
    public void startPayment(int itemId, int itemType, String itemName, String price, int book, int installment) {
        new ViewModelProvider(this).get(PaymentViewModel.class).callPaymentApi(this, itemId, itemType, itemName, price, this, 0, book, installment);
    }

    /** Only the backend unlocks a course: the page is left for the list, which is fetched again. */
    @Override
    public void onPaymentSuccess(String razorpayPaymentId) {
        refreshCourseList();
    }

    @Override
    public void onPaymentError(int code, String response) {
        PaymentSheet.showUnpaid(this, null, PaymentSheet.razorpayMessage(code, response));
    }
}
