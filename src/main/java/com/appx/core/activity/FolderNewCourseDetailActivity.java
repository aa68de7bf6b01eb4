/*
 * Loads one folder course by id and builds its purchase row, then takes a purchase through
 * optional upsells, an optional e-book offer and a payment sheet. courseModel is null until
 * onCoursesLoaded, so every purchase step relies on the row built there. bookSelection carries the
 * e-book choice into purchaseCourse. A successful payment reloads the course, and the reload
 * rebuilds the row, which becomes a contents link once the course reads as bought.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CourseModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.razorpay.PaymentResultListener;

import java.util.List;


import com.appx.core.model.CustomOrderModel;

import app.listeners.ActionClickListener2;
import app.listeners.ClickDispatcher;
import app.listeners.DialogActionClickListener;
import app.listeners.FolderCourseClickListener;
import app.payment.DiscountListener;
import app.payment.PaymentHelper;
import app.payment.PaymentSheet;
import app.ui.binding.CourseEBookBinding;
import app.ui.binding.PaymentDialogBinding;
import app.ui.binding.PaymentsSheetBinding;
import listener.CourseListListener;
import utils.AppUtils;
import live.teachextra.android.R;
import android.app.Dialog;
import android.util.ArrayMap;

/**
 * A folder course (extra "id", a home slide of type 7 opens it): its buy button (FolderCourseClickListener 0)
 * checks the price, offers the course's upsell items (proceed: ClickDispatcher 0), then goes to the payment
 * sheet, whose coupon link (FolderCourseClickListener 1) shows the coupon field (submit: ActionClickListener2 3).
 */
public class FolderNewCourseDetailActivity extends CustomAppCompatActivity implements CourseListListener,
        DiscountListener, PaymentResultListener {
    public static int requestCode;

    public Dialog upSellDialog;
    /** The upsell items the user ticked: their prices by id. */
    public ArrayMap<String, String> upSellSelectedItems = new ArrayMap<>();
    /**
     * 0 without the e-book and 1 with it; proceedToCourse resets it, and purchaseCourse reads it
     * for both the price and the pay order.
     */
    public int bookSelection;

    /**
     * Null until onCoursesLoaded, and replaced on each reload after payment.
     */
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
        // The result comes back through onCoursesLoaded or onCoursesFailed, with this activity
        // acting as the CourseListListener.
        courseViewModel.fetchCourseById(getIntent().getStringExtra("id"), this);
    }

    @Override
    public void onCoursesLoaded(List<CourseModel> courses) {
        // Only the first course is used, and an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        courseModel = courses.get(0);
        LinearLayout list = findViewById(R.id.item_list);
        // Cleared because onPaymentSuccess reloads the course; without this, a second row would be
        // appended and child 0 would still be the old one.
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

    /** A course with upsell items first offers them; proceed is ClickDispatcher 0. */
    public void proceedToPayment() {
        if (AppUtils.isNullOrEmpty(courseModel.getUpSellModelList())) {
            proceedToCourse(courseModel);
            return;
        }
        // A fresh map each time the sheet opens, so picks from a closed sheet are not carried
        // over.
        upSellSelectedItems = new ArrayMap<>();
        upSellDialog = PaymentSheet.upsellSheet(this, courseModel, upSellSelectedItems, new ClickDispatcher(this, courseModel, 0));
    }

    /** A course with an e-book first offers it: skip (DialogActionClickListener 4) or take it; then the payment sheet. */
    public void proceedToCourse(CourseModel course) {
        // Reset so a choice from an earlier run is not reused when the e-book sheet is skipped or
        // absent.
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
            // Set before purchaseCourse so the sheet's price and the pay order both include the
            // e-book.
            bookSelection = 1;
            purchaseCourse(courseModel);
        });
        bookSheet.show();
    }

    /** The payment sheet for the course (with its e-book when bookSelection is 1), the coupon field hidden behind its link. */
    public void purchaseCourse(CourseModel course) {
        int courseId = Integer.parseInt(courseModel.getId());
        int type = PurchaseType.FolderCourse.getKey();
        // For example, price 999 with an e-book at 199 gives 1198. With bookSelection 0, the
        // course price string passes through unchanged. Both prices must be integer strings when
        // the e-book is taken.
        String price = bookSelection == 1 ? String.valueOf(Integer.parseInt(course.getPrice())
                + Integer.parseInt(course.getStudyMaterial().getDiscountPrice())) : course.getPrice();
        paymentsBinding = PaymentsSheetBinding.inflate(getLayoutInflater());
        paymentDialog = PaymentSheet.create(this, paymentsBinding, courseModel.getCourseName(), price, price);
        // Hidden until the coupon link, FolderCourseClickListener 1, shows it.
        paymentsBinding.couponLayout.setVisibility(View.GONE);
        paymentsBinding.applyCoupon.setOnClickListener(new FolderCourseClickListener(this, 1));
        // The coupon order carries 0 in its fifth field while the pay order below carries
        // bookSelection; the two orders differ only there.
        CustomOrderModel order = new CustomOrderModel(courseId, "0", type, price, "0", "0", courseModel.getCourseName());
        paymentsBinding.submitCoupon.setOnClickListener(new ActionClickListener2(this, order, 3));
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
        // Reloads rather than marking the row, so a bought status comes only from the backend's
        // answer.
        courseViewModel.fetchCourseById(courseModel.getId(), this);
    }

    @Override
    public void onPaymentError(int code, String response) {
        // The message built from the Razorpay code and response is shown against the status view
        // that onCoursesLoaded created.
        PaymentSheet.showUnpaid(this, status, PaymentSheet.razorpayMessage(code, response));
    }
}
