/*
 * Handles a tap on a Google Drive course. Depending on the course's paid flag and the adapter's
 * teacherMode, it either asks the student activity to buy the course or builds and shows a
 * payments bottom sheet. The sheet is built on one of two hosts: adapter.activity outside teacher
 * mode, adapter.teacherActivity inside it. Both follow the same steps: reset the view model's
 * discount state, create the sheet, set itemType 6, wire the Razorpay row, store the coupon views
 * on the host and wire the coupon controls. Because those views live in host fields, each new
 * sheet replaces the ones an earlier tap stored.
 */
package app.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.model.GoogleDriveCourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import live.teachextra.android.R;
import logging.Logger;
import app.listeners.RazorpayClickListener;
import app.listeners.SubmitCouponClickListener;
import app.listeners.ViewClickHandler;

public final class GoogleDriveCourseClickListener implements View.OnClickListener {
    /**
     * adapter supplies teacherMode and both host activities, and model is the course whose id,
     * title and paid flag decide what the tap does.
     */
    public final GoogleDriveCourseAdapter adapter;
    public final GoogleDriveCourseModel model;

    public GoogleDriveCourseClickListener(GoogleDriveCourseAdapter adapter, GoogleDriveCourseModel model){
        this.adapter=adapter;
        this.model=model;
    }

    @Override
    public final void onClick(View view){
        // The flag is compared as text, so any value that prints as "1" matches, while a null
        // prints as "null" and takes the other branch.
        if("1".equals(String.valueOf(model.getIsPaid()))) {
            // In teacher mode a course with this flag gets no action at all.
            if(!adapter.teacherMode){
                adapter.activity.purchaseCourse(model.getId(),"0");
            }
        } else if (!adapter.teacherMode) {
            GoogleDriveCourseActivity activity = adapter.activity;
            // The course id must parse as an int; otherwise NumberFormatException is thrown before
            // anything on the host changes.
            int courseId = Integer.parseInt(model.getId());
            String title = model.getTitle();
            GoogleDriveCourseActivity callerActivity = adapter.activity;
            // The reset comes first, so the isDiscountEnabled check further down sees the reset
            // state.
            activity.viewModel.resetDiscountModel();
            activity.paymentsDialog = new BottomSheetDialog(activity);
            activity.paymentsDialog.setContentView(R.layout.dialog_payments);
            activity.paymentsDialog.setCanceledOnTouchOutside(true);
            // itemType is logged and set to 6 on the host before any handler on the sheet can run.
            Logger.log("ItemType: %s", 6);
            activity.itemType = 6;
            ((LinearLayout) activity.paymentsDialog.findViewById(R.id.razorpay_layout))
                    .setOnClickListener(new RazorpayClickListener(activity, courseId, title, model, callerActivity, 0));
            // The coupon views are stored on the host's fields and replace those of any earlier
            // sheet; the handlers wired below receive the host rather than the views.
            activity.applyCoupon = (TextView) activity.paymentsDialog.findViewById(R.id.apply_coupon);
            activity.couponLayout = (LinearLayout) activity.paymentsDialog.findViewById(R.id.coupon_layout);
            activity.couponText = (EditText) activity.paymentsDialog.findViewById(R.id.coupon_text);
            activity.submitCoupon = (LinearLayout) activity.paymentsDialog.findViewById(R.id.submit_coupon);
            activity.couponMessageLayout = (LinearLayout) activity.paymentsDialog.findViewById(R.id.coupon_message_layout);
            activity.couponIcon = (ImageView) activity.paymentsDialog.findViewById(R.id.coupon_icon);
            activity.couponMessage = (TextView) activity.paymentsDialog.findViewById(R.id.coupon_message);
            // Apply coupon is shown only when the view model reports discounts enabled, and it is
            // set explicitly in both cases.
            if (activity.viewModel.isDiscountEnabled()) {
                activity.applyCoupon.setVisibility(View.VISIBLE);
            } else {
                activity.applyCoupon.setVisibility(View.GONE);
            }
            activity.applyCoupon.setOnClickListener(new ViewClickHandler(activity, 9));
            activity.submitCoupon.setOnClickListener(new SubmitCouponClickListener(activity, 6, courseId, 2));
            // The sheet is shown unless it is already on screen.
            if (!activity.paymentsDialog.isShowing()) {
                activity.paymentsDialog.show();
            }
        } else {
            // In teacher mode the same sheet is built on teacherActivity, using its inner activity
            // as the dialog context. callerActivity is still adapter.activity, and the three
            // handlers receive different trailing integers than in the student branch.
            TeacherDetailsActivity teacherActivity = adapter.teacherActivity;
            int courseId = Integer.parseInt(model.getId());
            String title = model.getTitle();
            GoogleDriveCourseActivity callerActivity = adapter.activity;
            teacherActivity.viewModel.resetDiscountModel();
            teacherActivity.paymentsDialog = new BottomSheetDialog(teacherActivity.activity);
            teacherActivity.paymentsDialog.setContentView(R.layout.dialog_payments);
            teacherActivity.paymentsDialog.setCanceledOnTouchOutside(true);
            Logger.log("ItemType: %s", 6);
            teacherActivity.itemType = 6;
            ((LinearLayout) teacherActivity.paymentsDialog.findViewById(R.id.razorpay_layout))
                    .setOnClickListener(new RazorpayClickListener(teacherActivity, courseId, title, model, callerActivity, 1));
            teacherActivity.applyCoupon = (TextView) teacherActivity.paymentsDialog.findViewById(R.id.apply_coupon);
            teacherActivity.couponLayout = (LinearLayout) teacherActivity.paymentsDialog.findViewById(R.id.coupon_layout);
            teacherActivity.couponText = (EditText) teacherActivity.paymentsDialog.findViewById(R.id.coupon_text);
            teacherActivity.submitCoupon = (LinearLayout) teacherActivity.paymentsDialog.findViewById(R.id.submit_coupon);
            teacherActivity.couponMessageLayout = (LinearLayout) teacherActivity.paymentsDialog.findViewById(R.id.coupon_message_layout);
            teacherActivity.couponIcon = (ImageView) teacherActivity.paymentsDialog.findViewById(R.id.coupon_icon);
            teacherActivity.couponMessage = (TextView) teacherActivity.paymentsDialog.findViewById(R.id.coupon_message);
            if (teacherActivity.viewModel.isDiscountEnabled()) {
                teacherActivity.applyCoupon.setVisibility(View.VISIBLE);
            } else {
                teacherActivity.applyCoupon.setVisibility(View.GONE);
            }
            teacherActivity.applyCoupon.setOnClickListener(new ViewClickHandler(teacherActivity, 25));
            teacherActivity.submitCoupon.setOnClickListener(new SubmitCouponClickListener(teacherActivity, 6, courseId, 6));
            if (!teacherActivity.paymentsDialog.isShowing()) {
                teacherActivity.paymentsDialog.show();
            }
        }
    }
}
