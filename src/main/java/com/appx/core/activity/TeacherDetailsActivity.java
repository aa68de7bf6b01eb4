package com.appx.core.activity;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.appx.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.app.Dialog;

// GAP: a teacher's details and courses with the payment sheet (ViewClickHandler 25 shows its coupon row) are not built yet.
public class TeacherDetailsActivity extends CustomAppCompatActivity {
    public Dialog requestDialog;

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
}
