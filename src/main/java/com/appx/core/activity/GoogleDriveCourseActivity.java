package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.appx.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import coursedetail.GoogleDriveCategoryFragment;
import live.teachextra.android.R;

/** Google Drive Courses: the Drive categories; a category opens its sub-category tabs in R.id.layout. */
public class GoogleDriveCourseActivity extends CustomAppCompatActivity {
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
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.layout, new GoogleDriveCategoryFragment()).commit();
        }
    }

    // GAP: must buy the Drive course (id) outside the payment sheet
    public void purchaseCourse(String id, String flag) {
    }
}
