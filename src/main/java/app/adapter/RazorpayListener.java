package app.adapter;

import android.view.View;

import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.model.CourseModel;

import app.coursedetail.PaymentFragment;
import com.appx.core.model.PurchaseType;

/** The payment sheet's Razorpay row. */
public class RazorpayListener implements View.OnClickListener {
    private final PaymentFragment fragment;
    private final int id;

    public RazorpayListener(PaymentFragment fragment, int id) {
        this.fragment = fragment;
        this.id = id;
    }

    /** Pays the course page's course (with a coupon accepted on the sheet); the page hears the checkout's answer. */
    @Override
    public void onClick(View v) {
        fragment.couponDialog.dismiss();
        SliderCourseActivity page = (SliderCourseActivity) fragment.activity;
        CourseModel course = page.courseModel;
        fragment.viewModel.callPaymentApi(page, Integer.parseInt(course.getId()), PurchaseType.Course.getKey(), course.getCourseName(),
                course.getPrice(), page, 0, 0, 0);
    }
}
