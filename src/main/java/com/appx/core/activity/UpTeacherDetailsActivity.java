package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.PurchaseType;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.razorpay.PaymentResultListener;

import app.listeners.PaymentClickHandler;
import app.payment.PaymentHelper;
import app.payment.PaymentSheet;
import app.ui.binding.PaymentDialogBinding;
import live.teachextra.android.R;

/**
 * A teacher's course (extras id, name, price): its buy button opens the payment sheet, whose pay row
 * is PaymentClickHandler's default branch; activity is the listener that branch hands on.
 */
public class UpTeacherDetailsActivity extends CustomAppCompatActivity implements PaymentResultListener {

    public BottomSheetDialog paymentDialog;
    public CourseViewModel courseViewModel;
    public PaymentHelper priceHelper;
    public PaymentResultListener activity;
    public PaymentDialogBinding paymentsBinding;
    private TextView status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_item);
        activity = this;
        priceHelper = new PaymentHelper(this);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        int id = Integer.parseInt(getIntent().getStringExtra("id"));
        String name = getIntent().getStringExtra("name");
        String price = getIntent().getStringExtra("price");
        status = PaymentSheet.addItemRow(this, findViewById(R.id.item_list), name, price, false, v -> openPaymentSheet(id, name, price));
    }

    public void openPaymentSheet(int id, String name, String price) {
        paymentsBinding = PaymentDialogBinding.inflate(getLayoutInflater());
        paymentDialog = PaymentSheet.create(this, paymentsBinding, name, price, price);
        paymentsBinding.razorpayLayout.setOnClickListener(new PaymentClickHandler(this, id, PurchaseType.TeacherCourse.getKey(), name, price, this, 0, 2));
        paymentDialog.show();
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentId) {
        finish();
    }

    @Override
    public void onPaymentError(int code, String response) {
        PaymentSheet.showUnpaid(this, status, PaymentSheet.razorpayMessage(code, response));
    }
}
