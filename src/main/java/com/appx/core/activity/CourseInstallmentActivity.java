/*
 * Shows one row for the first instalment of a course read back from preferences, and takes payment
 * for it through a bottom sheet. onCreate decodes the saved course with Gson and adds the row.
 * Tapping the row calls openPaymentSheet, which builds the sheet, hides its pay row behind an
 * added Payment options text and shows it. A successful payment closes the screen, and a failed
 * one marks the row unpaid with the Razorpay message.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CourseModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.razorpay.PaymentResultListener;

import app.listeners.PaymentClickHandler;
import app.payment.PaymentHelper;
import app.payment.PaymentSheet;
import app.ui.binding.PaymentDialogBinding;
import live.teachextra.android.R;
import utils.AppUtils;

/**
 * The first instalment of a course (the CourseModel saved under pref COURSE_INSTALLMENT_MODEL): its
 * pay button opens the payment sheet, whose pay row (shown by its Payment options) is PaymentClickHandler type 0.
 */
public class CourseInstallmentActivity extends CustomAppCompatActivity implements PaymentResultListener {
    public static final class OptionsBinding {
        public View optionsLayout;
    }

    /** The instalment sheet's payment options, shown by its "Payment options" (ScreenClickHandler 6). */
    public OptionsBinding paymentDialogBinding = new OptionsBinding();

    public BottomSheetDialog bottomSheetDialog;
    public CourseViewModel courseViewModel;
    public PaymentHelper priceHelper;
    public PaymentDialogBinding paymentsBinding;
    private TextView status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_item);
        priceHelper = new PaymentHelper(this);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        // The course, as ClickHandler case 20 saves it before starting this screen.
        CourseModel course = new Gson().fromJson(AppUtils.getPreferences(this).getString("COURSE_INSTALLMENT_MODEL", null), CourseModel.class);
        // The saved course's id must be a numeric string, or Integer.parseInt throws and the
        // screen fails during onCreate.
        int courseId = Integer.parseInt(course.getId());
        String name = course.getCourseName();
        String amount = course.getInstallmentAmount();
        // Only instalment 1 is offered here; the same number feeds both the row label and the
        // PaymentClickHandler of the sheet.
        int installmentNo = 1;
        // The returned status view is kept so that onPaymentError can mark this row unpaid.
        status = PaymentSheet.addItemRow(this, findViewById(R.id.item_list), getString(R.string.pay_installment, installmentNo) + ": " + name,
                amount, false, v -> openPaymentSheet(courseId, name, amount, installmentNo));
    }

    public void openPaymentSheet(int courseId, String name, String amount, int installmentNo) {
        paymentsBinding = PaymentDialogBinding.inflate(getLayoutInflater());
        // Unlike CourseActivity, no display price is derived from an instalment amount: the
        // instalment amount is both the price and the shown price.
        bottomSheetDialog = PaymentSheet.create(this, paymentsBinding, name, amount, amount);
        paymentsBinding.razorpayLayout.setOnClickListener(new PaymentClickHandler(this, courseId, PurchaseType.Course.getKey(), name, amount, this, installmentNo, 0));
        // The pay row is stored in paymentDialogBinding.optionsLayout, where ScreenClickHandler 6
        // can reach it to show it; until then it stays hidden.
        paymentDialogBinding.optionsLayout = paymentsBinding.razorpayLayout;
        paymentDialogBinding.optionsLayout.setVisibility(View.GONE);
        TextView options = new TextView(this);
        options.setId(R.id.choose_option);
        options.setText(R.string.payment_options);
        options.setOnClickListener(new com.amplifyframework.devmenu.ScreenClickHandler(this, 6));
        // Adding at the pay row's current index puts Payment options directly above the hidden pay
        // row in the sheet.
        paymentsBinding.root.addView(options, paymentsBinding.root.indexOfChild(paymentsBinding.razorpayLayout));
        bottomSheetDialog.show();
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
