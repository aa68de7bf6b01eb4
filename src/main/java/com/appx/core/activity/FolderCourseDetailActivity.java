/*
 * Builds a purchase page for one folder course in the item_list layout and takes the buyer from
 * the course row through optional upsells to a payment sheet. The course comes from
 * FolderCourseViewModel, and only unbought courses fetch featured offers, whose callback adds link
 * rows. A picked offer is saved in shared preferences before startPurchase, and buyCourse later
 * requests its discount. Discount and payment callbacks write into paymentsBinding and the status
 * row, so they rely on buyCourse and onCreate having run.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.UpSellAdapter;
import app.common.FeaturedDiscountCallbacks;
import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener2;
import app.listeners.ClickHandler;
import app.listeners.DialogDismissListener;
import app.listeners.MultiActionClickListener;
import app.payment.BharatXPaymentListener;
import app.payment.DiscountListener;
import app.payment.PaymentHelper;
import app.payment.PaymentSheet;
import app.ui.binding.CourseUpsellBinding;
import app.ui.binding.PaymentDialogBinding;

import com.amplifyframework.devmenu.ItemClickHandler;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CourseUpSellModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.model.FeaturedDiscountDataModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.viewmodel.BharatXViewModel;
import com.appx.core.viewmodel.DashboardViewModel;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.razorpay.PaymentResultListener;

import java.util.List;

import live.teachextra.android.R;
import utils.AppUtils;

/**
 * The old look's folder course page (UiConfig.newUi false), for the course selected in
 * FolderCourseViewModel: its row (bought, or Buy now) and its featured offers. A bought course's
 * row opens its contents (ClickHandler 6). Buy, or an offer (kept under SELECTED_DISCOUNT_MODEL),
 * shows the upsell sheet when the course has upsells (proceed: ActionClickListener2 2), then the
 * payment sheet (buyCourse).
 */
public class FolderCourseDetailActivity extends CustomAppCompatActivity implements BharatXPaymentListener,
        DiscountListener, PaymentResultListener, UpSellAdapter.UpSellListener, FeaturedDiscountCallbacks {
    public static int requestCode;
    public BottomSheetDialog upSellDialog;
    /**
     * Maps each upsell id to its discount price and is filled by onUpSellToggled; startPurchase
     * replaces it with an empty map each time the sheet opens, so earlier picks are dropped.
     */
    public ArrayMap<String, String> upSellSelectedItems;
    public PaymentDialogBinding paymentsBinding;
    public PaymentViewModel paymentViewModel;
    public BottomSheetDialog paymentDialog;
    public BharatXViewModel bharatXViewModel;
    private DashboardViewModel dashboardViewModel;
    private CourseModel course;
    /**
     * The price text view returned by addItemRow; payment errors write their message into it
     * through showUnpaid.
     */
    private TextView status;
    private CourseUpsellBinding upSellBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_item);
        ViewModelProvider provider = new ViewModelProvider(this);
        paymentViewModel = provider.get(PaymentViewModel.class);
        bharatXViewModel = provider.get(BharatXViewModel.class);
        dashboardViewModel = provider.get(DashboardViewModel.class);
        course = provider.get(FolderCourseViewModel.class).getSelectedCourse();
        setTitle(course.getCourseName());
        LinearLayout list = findViewById(R.id.item_list);
        // isPaid is a string flag, and comparing from the literal gives false, not an exception,
        // when it is null.
        boolean bought = "1".equals(course.getIsPaid());
        status = PaymentSheet.addItemRow(this, list, course.getCourseName(), course.getPrice(), bought, v -> startPurchase());
        if (bought) {
            // The row just added is child 0 because onCreate fills the list only here.
            list.getChildAt(0).setOnClickListener(new ClickHandler(this, 6));
        } else {
            // Only unbought courses ask for offers, and the answer returns through
            // showFeaturedDiscounts with this activity passed as the callback.
            dashboardViewModel.getFeaturedDiscountsByCourseId(this, course.getId(), true);
        }
    }

    @Override
    public void showFeaturedDiscounts(List<FeaturedDiscountDataModel> discounts) {
        // A null list is treated as empty, so no rows are added; each offer gets one link row
        // labelled with its coupon code.
        for (FeaturedDiscountDataModel discount : discounts == null ? List.<FeaturedDiscountDataModel>of() : discounts) {
            PaymentSheet.addLinkRow(this, discount.getCouponCode(), v -> onFeaturedDiscountSelected(discount));
        }
    }

    @Override
    public void onFeaturedDiscountSelected(FeaturedDiscountDataModel discount) {
        // The offer is stored as Gson JSON before startPurchase runs; buyCourse later asks
        // dashboardViewModel.getSelectedDiscountModel() for a kept offer.
        sharedPreferences.edit().putString("SELECTED_DISCOUNT_MODEL", new Gson().toJson(discount)).apply();
        startPurchase();
    }

    private void startPurchase() {
        // isNullOrEmpty covers both a null and an empty upsell list, and either one skips the
        // sheet and goes straight to the payment sheet.
        if (AppUtils.isNullOrEmpty(course.getUpSellModelList())) {
            buyCourse(course);
            return;
        }
        upSellSelectedItems = new ArrayMap<>();
        upSellBinding = CourseUpsellBinding.inflate(getLayoutInflater());
        UpSellAdapter adapter = new UpSellAdapter(this, course, upSellSelectedItems);
        ((RecyclerView) upSellBinding.upSellRecycler).setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView) upSellBinding.upSellRecycler).setAdapter(adapter);
        adapter.differ.submitList(course.getUpSellModelList());
        ((TextView) upSellBinding.finalPrice).setText("Total Price : \u20B9 " + course.getPrice());
        ((View) upSellBinding.proceed).setOnClickListener(new ActionClickListener2(this, course, 2));
        upSellDialog = new BottomSheetDialog(this);
        upSellDialog.setContentView(upSellBinding.root);
        upSellDialog.show();
    }

    /** The upsell sheet's total: the course's price and each picked item's. */
    @Override
    public void onUpSellToggled(CourseUpSellModel upSell, boolean isSelected, CourseModel course) {
        // put keyed by id means ticking the same item twice keeps one entry, and removing an
        // absent id does nothing.
        if (isSelected) {
            upSellSelectedItems.put(upSell.getId(), upSell.getDiscountPrice());
        } else {
            upSellSelectedItems.remove(upSell.getId());
        }
        // The total is rebuilt from the course price on every toggle rather than adjusted. For
        // example, price 500 with picks 200 and 150 gives 850, and unticking 200 then gives 650. A
        // price that is not a plain integer makes parseInt throw NumberFormatException.
        int total = Integer.parseInt(course.getPrice());
        for (String price : upSellSelectedItems.values()) {
            total += Integer.parseInt(price);
        }
        ((TextView) upSellBinding.finalPrice).setText("Total Price : \u20B9 " + total);
    }

    /**
     * The payment sheet for the course, a kept offer's coupon applied: coupon (ActionClickListener 2),
     * pay (ItemClickHandler 2), EMI for an "EMI - " price (MultiActionClickListener 4); closing it forgets the
     * offer (DialogDismissListener 0).
     */
    public void buyCourse(CourseModel course) {
        // PaymentHelper.EMI_PREFIX is removed so the order and the sheet use the bare amount;
        // create also receives the unstripped price as its last argument.
        String price = course.getPrice().replace(PaymentHelper.EMI_PREFIX, "");
        CustomOrderModel order = new CustomOrderModel(Integer.parseInt(course.getId()), "0", PurchaseType.FolderCourse.getKey(),
                price, "0", "0", course.getCourseName());
        // The binding is replaced on each call, and onDiscountApplied and onDiscountFailed write
        // into whichever binding is current.
        paymentsBinding = PaymentDialogBinding.inflate(getLayoutInflater());
        paymentDialog = PaymentSheet.create(this, paymentsBinding, course.getCourseName(), price, course.getPrice());
        paymentDialog.setOnDismissListener(new DialogDismissListener(this, 0));
        paymentsBinding.submitCoupon.setOnClickListener(new ActionClickListener(this, order, 2));
        paymentsBinding.razorpayLayout.setOnClickListener(new ItemClickHandler(this, order, 2));
        paymentsBinding.bharatxLayout.setOnClickListener(new MultiActionClickListener(this, course, order, 4));
        FeaturedDiscountDataModel offer = dashboardViewModel.getSelectedDiscountModel();
        // With a kept offer, the coupon is sent at once along with the order's item type as a
        // string and the course id. The answer arrives through the DiscountListener callbacks,
        // which is why the binding and sheet are built first.
        if (offer != null) {
            paymentViewModel.discount(this, new DiscountRequestModel(offer.getCouponCode(), "", String.valueOf(order.getItemType()), course.getId()));
        }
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

    /** Only the backend unlocks a course: the page is left for the list, which is fetched again. */
    @Override
    public void onPaymentSuccess(String razorpayPaymentId) {
        finish();
    }

    @Override
    public void onPaymentError(int code, String response) {
        // The Razorpay error code and response become one message shown against the course row's
        // status view.
        PaymentSheet.showUnpaid(this, status, PaymentSheet.razorpayMessage(code, response));
    }

    @Override
    public void onBharatXPaymentSuccess(String transactionId) {
        finish();
    }

    @Override
    public void onBharatXPaymentFailure(String message) {
        PaymentSheet.showUnpaid(this, status, message);
    }
}
