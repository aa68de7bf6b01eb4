/*
 * Hosts GoogleDriveCategoryFragment in R.id.layout and acts as the Razorpay result listener and
 * coupon listener for purchases. purchaseCourse finds the course in CourseViewModel's cached list
 * and passes its title and price to PaymentViewModel.callPaymentApi, with this activity as the
 * listener. A successful payment closes the screen; a failed one shows PaymentSheet's unpaid
 * message. Coupon answers end up as text in the coupon message layout.
 */
package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.appx.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import androidx.lifecycle.ViewModelProvider;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.GoogleDriveCourseModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.razorpay.PaymentResultListener;

import app.payment.DiscountListener;
import app.payment.PaymentSheet;
import coursedetail.GoogleDriveCategoryFragment;
import live.teachextra.android.R;

/** Google Drive Courses: the Drive categories; a category opens its sub-category tabs in R.id.layout. */
public class GoogleDriveCourseActivity extends CustomAppCompatActivity implements PaymentResultListener, DiscountListener {
    /**
     * Holds the dialog that showRequestCall returns when the request-call button is tapped.
     */
    public Dialog requestDialog;

    public LinearLayout couponLayout;
    public PaymentViewModel viewModel;
    public BottomSheetDialog paymentsDialog;
    public int itemType;
    public TextView applyCoupon;
    public EditText couponText;
    public LinearLayout submitCoupon;
    public LinearLayout couponMessageLayout;
    public ImageView couponIcon;
    public TextView couponMessage;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_google_drive_course);
        viewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        findViewById(R.id.request_call).setOnClickListener(v -> requestDialog = showRequestCall(phone -> new com.amplifyframework.devmenu.ItemClickHandler(this, phone, 3)));
        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores it, and replacing it again would discard its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.layout, new GoogleDriveCategoryFragment()).commit();
        }
    }

    /** Buys the paid Drive course id straight away, without the sheet (flag: the instalment, "0" the whole price). */
    public void purchaseCourse(String id, String flag) {
        // Reads the current value of getAllGDCourses(false) without waiting for a load, so the
        // list must already be fetched. Both id and flag must parse as integers. A payment call is
        // made for every entry whose id equals id.
        for (GoogleDriveCourseModel course : new ViewModelProvider(this).get(CourseViewModel.class).getAllGDCourses(false).getValue().getData()) {
            if (course.getId().equals(id)) {
                viewModel.callPaymentApi(this, Integer.parseInt(id), 6, course.getTitle(), course.getPrice(), this, 0, 0, Integer.parseInt(flag));
            }
        }
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentId) {
        finish();
    }

    @Override
    public void onPaymentError(int code, String response) {
        PaymentSheet.showUnpaid(this, null, PaymentSheet.razorpayMessage(code, response));
    }

    /** The payment sheet's coupon answer (SubmitCouponClickListener): the coupon applied, or why not. */
    @Override
    public void onDiscountApplied(DiscountModel discount) {
        // Both outcomes share one display path: an applied coupon becomes the coupon_applied
        // string with its code, shown in the same message view.
        onDiscountFailed(getString(R.string.coupon_applied, discount.getCouponCode()));
    }

    @Override
    public void onDiscountFailed(String message) {
        couponMessage.setText(message);
        couponMessageLayout.setVisibility(android.view.View.VISIBLE);
    }
}
