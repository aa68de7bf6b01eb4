/*
 * Lists a teacher's Drive courses and offers a call request. onCreate turns the cart button into
 * Request a call, which opens the phone dialog and shows its close control. It then loads the
 * teacher's courses and adds one link row per course, each bound to a shared adapter in teacher
 * mode that points back at this screen. Razorpay results either close the screen or show the
 * unpaid message, and coupon answers go to the coupon message row.
 */
package com.appx.core.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.DiscountModel;
import com.appx.core.model.GoogleDriveCourseModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.razorpay.PaymentResultListener;

import android.app.Dialog;

import app.adapter.GoogleDriveCourseAdapter;
import app.adapter.GoogleDriveCourseClickListener;
import app.api.ApiClient;
import app.payment.DiscountListener;
import app.payment.PaymentSheet;
import live.teachextra.android.R;

/**
 * A teacher's Drive courses (extra "teacher_id", from get/gdcourse_by_teacher_id), listed in teacher
 * mode: an unbought one opens the payment sheet (GoogleDriveCourseClickListener; ViewClickHandler 25
 * shows its coupon row). Request a call opens the phone dialog: its submit is ItemClickHandler 5, its Close ViewActionListener 5.
 */
public class TeacherDetailsActivity extends CustomAppCompatActivity implements PaymentResultListener, DiscountListener {
    public Dialog requestDialog;

    /**
     * After Request a call is tapped, this holds the same dialog as requestDialog.
     */
    public Dialog dialog;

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
    public Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_item);
        activity = this;
        viewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        View call = findViewById(R.id.cart_button);
        ((android.widget.Button) call).setText(R.string.request_call);
        call.setVisibility(View.VISIBLE);
        call.setOnClickListener(v -> {
            // Each tap builds a new dialog, and the phone number entered is handed to
            // ItemClickHandler mode 5.
            dialog = requestDialog = showRequestCall(phone -> new com.amplifyframework.devmenu.ItemClickHandler(this, phone, 5));
            View close = dialog.findViewById(R.id.close);
            close.setVisibility(View.VISIBLE);
            close.setOnClickListener(new app.listeners.ViewActionListener(this, 5));
        });
        // One adapter in teacher mode, pointing back at this screen, serves the listener of every
        // course row; it is not set on any list here.
        GoogleDriveCourseAdapter adapter = new GoogleDriveCourseAdapter(null);
        adapter.teacherMode = true;
        adapter.teacherActivity = this;
        PaymentSheet.load(this, ApiClient.getInstance().getService().getGoogleDriveCoursesByTeacher(getIntent().getStringExtra("teacher_id")), courses -> {
            // Rows are added in the same order the answer lists the courses.
            for (GoogleDriveCourseModel course : courses.getData()) {
                PaymentSheet.addLinkRow(this, course.getTitle(), new GoogleDriveCourseClickListener(adapter, course));
            }
        });
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentId) {
        // A successful Razorpay payment just closes the screen.
        finish();
    }

    @Override
    public void onPaymentError(int code, String response) {
        // PaymentSheet.razorpayMessage turns the error code and response into the message shown.
        PaymentSheet.showUnpaid(this, null, PaymentSheet.razorpayMessage(code, response));
    }

    @Override
    public void onDiscountApplied(DiscountModel discount) {
        // A success goes through the failure path only to show the coupon-applied text, with the
        // coupon code, in the same message row.
        onDiscountFailed(getString(R.string.coupon_applied, discount.getCouponCode()));
    }

    /** Shows the coupon answer on the sheet. */
    @Override
    public void onDiscountFailed(String message) {
        // Expects couponMessage and couponMessageLayout to be assigned before any coupon answer
        // arrives.
        couponMessage.setText(message);
        couponMessageLayout.setVisibility(View.VISIBLE);
    }
}
