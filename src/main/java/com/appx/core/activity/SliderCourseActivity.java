package com.appx.core.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CourseModel;
import com.appx.core.model.CoursePricingPlansModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.razorpay.PaymentResultListener;

import java.util.List;

import app.listeners.CourseClickListener;
import app.payment.DemoVerificationListener;
import app.payment.PaymentHelper;
import app.payment.PaymentSheet;
import app.ui.OtpView;
import app.ui.binding.PaymentDialogBinding;
import app.listeners.ActionClickListener2;
import app.listeners.MultiActionClickListener;
import listener.CourseListListener;
import live.teachextra.android.R;
import utils.AppUtils;
import android.app.Dialog;
import android.util.ArrayMap;
import androidx.fragment.app.Fragment;
import com.appx.core.model.PaymentDetailsModel;

/**
 * One course (extra "id"), as a slide or a link opens it: a demo code to verify, its demo PDFs, the buy button
 * (CourseClickListener), which goes to the pricing plans or the payment sheet, or opens a bought
 * or free course, and, for a course sold in instalments, the instalment button.
 */
public class SliderCourseActivity extends CustomAppCompatActivity implements CourseListListener,
        DemoVerificationListener, PaymentResultListener {
    public static int requestCode;
    public int selectedPlanIndex;
    public Dialog upSellDialog;
    public ArrayMap<String, String> upSellSelectedItems = new ArrayMap<>();

    public void startPayment(int id, int itemType, int planIndex, int installment, PaymentDetailsModel details) {
        startCoursePayment(id, itemType, planIndex, installment, details);
    }

    public int purchaseMode;
    public CourseModel course;
    public CourseModel selectedCourse;
    public int isBookSelected;

    /** The plan the book sheet was opened for. */
    private String bookPlanId;

    /**
     * The payment sheet for the course at the plan the book sheet was opened for: skip is ActionClickListener2 4,
     * Proceed (purchaseMode 1: with the book) ActionClickListener 5.
     */
    public void startCoursePayment(int id, int itemType, int purchaseMode, int installment, PaymentDetailsModel details) {
        pay(bookPlanId);
    }

    /** The book order's delivery form (the pincode), below the course. */
    public void showBookOrderFragment(Fragment fragment) {
        findViewById(R.id.offlineCenterFragmentLayout).setVisibility(View.VISIBLE);
        getSupportFragmentManager().beginTransaction().add(R.id.offlineCenterFragmentLayout, fragment, "BOOK_ORDER_DETAIL").commit();
    }

    public Dialog dialog;

    public CourseViewModel courseViewModel;
    public DemoVerificationListener demoVerificationListener;
    public CourseModel courseModel;
    public CourseModel installmentModel;
    public OtpView otpView;
    public PaymentHelper paymentHelper;
    public BottomSheetDialog paymentDialog;
    public PaymentDialogBinding paymentsBinding;
    public AlertDialog pricingPlansDialog;
    private TextView status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_item);
        demoVerificationListener = this;
        paymentHelper = new PaymentHelper(this);
        otpView = findViewById(R.id.otp_view);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        courseViewModel.fetchCourseById(getIntent().getStringExtra("id"), this);
    }

    @Override
    public void onCoursesLoaded(List<CourseModel> courses) {
        courseModel = courses.get(0);
        LinearLayout list = findViewById(R.id.item_list);
        list.removeAllViews();
        status = PaymentSheet.addItemRow(this, list, courseModel.getCourseName(), courseModel.getPrice(), "1".equals(courseModel.getIsPaid()), new CourseClickListener(this, 1));
        Button buy = list.findViewById(R.id.item_buy);
        buy.setVisibility(View.VISIBLE);
        findViewById(R.id.demo_layout).setVisibility(View.VISIBLE);
        app.adapter.DemoPdfAdapter demoPdfs = new app.adapter.DemoPdfAdapter();
        demoPdfs.items = courseModel.getDemoPdfs();
        androidx.recyclerview.widget.RecyclerView demoList = findViewById(R.id.demo_pdfs);
        demoList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        demoList.setAdapter(demoPdfs);
        View installments = findViewById(R.id.installment_buy);
        installments.setVisibility(!"1".equals(courseModel.getIsPaid())
                && PaymentHelper.isEmi(PaymentHelper.getDisplayPrice(courseModel.getPrice(), courseModel.getInstallmentAmount())) ? View.VISIBLE : View.GONE);
        // ClickHandler 20: the instalment model saved under COURSE_INSTALLMENT_MODEL, then CourseInstallmentActivity.
        installmentModel = courseModel;
        installments.setOnClickListener(new app.listeners.ClickHandler(new SliderCourseWrapper(this), 20));
        // A bought or free course's row opens it (ScreenClickHandler 20).
        course = courseModel;
        if ("1".equals(courseModel.getIsPaid()) || "0".equals(courseModel.getPrice())) {
            list.getChildAt(0).setOnClickListener(new com.amplifyframework.devmenu.ScreenClickHandler(new SliderCourseWrapper(this), 20));
        }
        findViewById(R.id.verify_demo).setOnClickListener(new CourseClickListener(this, 0));
        if (!"1".equals(courseModel.getIsPaid()) && courseModel.getPricingPlans() != null && !courseModel.getPricingPlans().isEmpty()) {
            // The plans, each with its demo request (PaymentFragment).
            Bundle arguments = new Bundle();
            arguments.putString("courseId", courseModel.getId());
            app.coursedetail.PaymentFragment plans = new app.coursedetail.PaymentFragment();
            plans.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().replace(R.id.plans_container, plans).commit();
        }
        View cart = findViewById(R.id.cart_button);
        cart.setVisibility("1".equals(courseModel.getIsPaid()) ? View.GONE : View.VISIBLE);
        cart.setOnClickListener(v -> startActivity(new Intent(this, CartActivity.class).putExtra("id", courseModel.getId())));
    }

    @Override
    public void onCoursesFailed(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /** The course's pricing plans; choosing one goes on to pay for it. */
    public void showPricingPlans() {
        List<CoursePricingPlansModel> plans = courseModel.getPricingPlans();
        String[] names = new String[plans.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = plans.get(i).getPlanName() + " - " + getString(R.string.rupee_price, plans.get(i).getPrice());
        }
        pricingPlansDialog = new AlertDialog.Builder(this).setTitle(courseModel.getCourseName())
                .setItems(names, (dialog, which) -> purchaseCourse(plans.get(which).getId())).show();
    }

    /**
     * A course with upsell items first offers them (proceed: ActionClickListener2 5); one with study material
     * offers it with the course (ActionClickListener 5), printed and delivered (MultiActionClickListener 9) or skipped
     * (ActionClickListener2 4).
     */
    public void purchaseCourse(String planId) {
        if (!AppUtils.isNullOrEmpty(courseModel.getUpSellModelList())) {
            upSellSelectedItems = new ArrayMap<>();
            upSellDialog = PaymentSheet.upsellSheet(this, courseModel, upSellSelectedItems, new ActionClickListener2(this, courseModel, 5));
            return;
        }
        if (!AppUtils.isStudyMaterialAvailable(courseModel)) {
            pay(planId);
            return;
        }
        selectedCourse = courseModel;
        course = courseModel;
        bookPlanId = planId;
        purchaseMode = 0;
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        PaymentSheet.bookSheet(this, courseModel, sheet, new ActionClickListener2(this, sheet, 4), new app.listeners.ActionClickListener(this, sheet, 5),
                new MultiActionClickListener(this, sheet, courseModel, 9));
        dialog = sheet; // its Close: ViewClickHandler 23
        sheet.findViewById(R.id.close).setVisibility(View.VISIBLE);
        sheet.findViewById(R.id.close).setOnClickListener(new app.listeners.ViewClickHandler(this, 23));
    }

    /** The payment sheet for the course; planId "-1" when it has no plans to choose from. */
    private void pay(String planId) {
        String price = courseModel.getPrice();
        if (!"-1".equals(planId)) {
            for (CoursePricingPlansModel plan : courseModel.getPricingPlans()) {
                if (plan.getId().equals(planId)) {
                    price = plan.getPrice();
                }
            }
        }
        if (purchaseMode == 1) {
            price = String.valueOf(Integer.parseInt(price) + Integer.parseInt(courseModel.getStudyMaterial().getDiscountPrice()));
        }
        String amount = price;
        paymentsBinding = PaymentDialogBinding.inflate(getLayoutInflater());
        paymentDialog = PaymentSheet.create(this, paymentsBinding, courseModel.getCourseName(), price, price);
        paymentsBinding.razorpayLayout.setOnClickListener(v -> {
            paymentDialog.dismiss();
            courseViewModel.callPaymentApi(this, Integer.parseInt(courseModel.getId()), PurchaseType.Course.getKey(), courseModel.getCourseName(),
                    paymentHelper.getTransactionPrice(amount), this, 0, purchaseMode, 0);
        });
        // Closing the sheet drops a featured offer picked for a course (DialogDismissListener 1).
        paymentDialog.setOnDismissListener(new app.listeners.DialogDismissListener(this, 1));
        paymentDialog.show();
    }

    @Override
    public void onDemoVerified(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onDemoRejected(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentId) {
        courseViewModel.fetchCourseById(courseModel.getId(), this);
    }

    @Override
    public void onPaymentError(int code, String response) {
        PaymentSheet.showUnpaid(this, status, PaymentSheet.razorpayMessage(code, response));
    }

    /** The course this screen shows. */
    public CourseModel getCourse() {
        return courseModel;
    }

    /** Opens the bought or free course (its classes) by id. */
    public void openCourse(String courseId) {
        startActivity(new Intent(this, MyCourseActivity.class).putExtra("courseid", courseId)
                .putExtra("testid", courseModel.getTest_series_id()).putExtra("isPurchased", courseModel.getIsPaid()));
    }
}
