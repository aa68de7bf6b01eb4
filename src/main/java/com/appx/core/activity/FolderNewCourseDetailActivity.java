package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CourseModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.razorpay.PaymentResultListener;

import java.util.List;

import app.listeners.DialogActionClickListener;
import app.listeners.FolderCourseClickListener;
import app.payment.DiscountListener;
import app.payment.PaymentHelper;
import app.payment.PaymentSheet;
import app.ui.binding.CourseEBookBinding;
import app.ui.binding.PaymentDialogBinding;
import listener.CourseListListener;
import utils.AppUtils;
import live.teachextra.android.R;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.util.ArrayMap;

/**
 * A folder course (extra "id"): its buy button (FolderCourseClickListener 0) checks the price and
 * goes to the payment sheet, whose coupon link (FolderCourseClickListener 1) shows the coupon field.
 */
public class FolderNewCourseDetailActivity extends CustomAppCompatActivity implements CourseListListener,
        DiscountListener, PaymentResultListener {
    public static int requestCode;

    public Dialog upSellDialog;
    public SharedPreferences sharedPreferences;
    /** The upsell items the user ticked, by id. */
    public ArrayMap<String, CourseModel> upSellSelectedItems = new ArrayMap<>();

    // GAP: must go on to buy the course (with the upsell items kept in COURSE_UPSELL_ITEMS).
    public void proceedToCourse(CourseModel course) {
    }
    public static final int INIT_FLAG = 0;
    public int bookSelection;


    public CourseModel courseModel;
    public CourseViewModel courseViewModel;
    public PaymentViewModel paymentViewModel;
    public PaymentHelper paymentHelper;
    public BottomSheetDialog paymentDialog;
    public PaymentDialogBinding paymentsBinding;
    private TextView status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_item);
        paymentHelper = new PaymentHelper(this);
        ViewModelProvider provider = new ViewModelProvider(this);
        courseViewModel = provider.get(CourseViewModel.class);
        paymentViewModel = provider.get(PaymentViewModel.class);
        courseViewModel.fetchCourseById(getIntent().getStringExtra("id"), this);
    }

    @Override
    public void onCoursesLoaded(List<CourseModel> courses) {
        courseModel = courses.get(0);
        LinearLayout list = findViewById(R.id.item_list);
        list.removeAllViews();
        status = PaymentSheet.addItemRow(this, list, courseModel.getCourseName(), courseModel.getPrice(), "1".equals(courseModel.getIsPaid()), new FolderCourseClickListener(this, 0));
        if ("1".equals(courseModel.getIsPaid())) {
            // A bought course's row opens its contents (ClickHandler 8).
            list.getChildAt(0).setOnClickListener(new app.listeners.ClickHandler(this, 8));
        }
    }

    @Override
    public void onCoursesFailed(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /** A course with an e-book first offers it: skip (DialogActionClickListener 4) or take it; then the payment sheet. */
    public void proceedToPayment() {
        bookSelection = 0;
        if (!AppUtils.isStudyMaterialAvailable(courseModel)) {
            purchaseCourse(courseModel);
            return;
        }
        CourseEBookBinding book = CourseEBookBinding.inflate(getLayoutInflater());
        BottomSheetDialog bookSheet = new BottomSheetDialog(this);
        bookSheet.setContentView((View) book.root);
        ((TextView) book.title).setText(courseModel.getStudyMaterial().getTitle());
        ((TextView) book.offerPrice).setText(courseModel.getStudyMaterial().getDiscountPrice());
        ((View) book.skipButton).setOnClickListener(new DialogActionClickListener(bookSheet, this, courseModel));
        ((View) book.proceedButton).setOnClickListener(v -> {
            bookSheet.dismiss();
            bookSelection = 1;
            purchaseCourse(courseModel);
        });
        bookSheet.show();
    }

    /** The payment sheet for the course (with its e-book when bookSelection is 1), the coupon field hidden behind its link. */
    public void purchaseCourse(CourseModel course) {
        int courseId = Integer.parseInt(courseModel.getId());
        int type = PurchaseType.FolderCourse.getKey();
        String price = bookSelection == 1 ? String.valueOf(Integer.parseInt(course.getPrice())
                + Integer.parseInt(course.getStudyMaterial().getDiscountPrice())) : course.getPrice();
        paymentsBinding = PaymentDialogBinding.inflate(getLayoutInflater());
        paymentDialog = PaymentSheet.create(this, paymentsBinding, courseModel.getCourseName(), price, price);
        paymentsBinding.couponLayout.setVisibility(View.GONE);
        paymentsBinding.applyCoupon.setOnClickListener(new FolderCourseClickListener(this, 1));
        paymentsBinding.submitCoupon.setOnClickListener(v -> {
            String code = ((EditText) paymentsBinding.couponText).getText().toString();
            if (code.trim().isEmpty()) {
                Toast.makeText(this, R.string.coupon_alert, Toast.LENGTH_SHORT).show();
                return;
            }
            paymentViewModel.discount(this, new DiscountRequestModel(code, "", String.valueOf(type), String.valueOf(courseId)));
        });
        // Pay (ActionClickListener 3): the order for the course, with its e-book when bookSelection is 1.
        paymentsBinding.razorpayLayout.setOnClickListener(new app.listeners.ActionClickListener(this,
                new com.appx.core.model.CustomOrderModel(courseId, "0", type, price, String.valueOf(bookSelection), "0", courseModel.getCourseName()), 3));
        paymentDialog.show();
    }

    @Override
    public void onDiscountApplied(DiscountModel discount) {
        PaymentSheet.showDiscount(this, paymentsBinding, discount);
    }

    @Override
    public void onDiscountFailed(String message) {
        PaymentSheet.showCouponError(paymentsBinding, message);
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentId) {
        courseViewModel.fetchCourseById(courseModel.getId(), this);
    }

    @Override
    public void onPaymentError(int code, String response) {
        PaymentSheet.showUnpaid(this, status, PaymentSheet.razorpayMessage(code, response));
    }
}
