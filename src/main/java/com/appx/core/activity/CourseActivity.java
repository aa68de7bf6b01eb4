package com.appx.core.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.ArrayMap;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CourseModel;
import com.appx.core.model.CoursePricingPlansModel;
import adapter.CourseUpsellDialogAdapter;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.viewmodel.BharatXViewModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.razorpay.PaymentResultListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.listeners.CouponClickListener;
import app.listeners.MultiActionClickListener;
import utils.AppUtils;
import app.listeners.CourseInstallmentClickListener;
import app.listeners.CoursePaymentClickListener;
import app.payment.BharatXPaymentListener;
import app.payment.DiscountListener;
import app.payment.PaymentHelper;
import app.payment.PaymentSheet;
import app.ui.binding.PaymentDialogBinding;
import listener.CourseListListener;
import live.teachextra.android.R;
import android.view.View;
import androidx.fragment.app.Fragment;
import app.coursedetail.CourseWithSliderFragment;
import com.appx.core.model.PaymentDetailsModel;

/**
 * Courses: the course tabs (CourseWithSliderFragment), shown once the user's own courses are
 * known; a course row's buy button opens the payment sheet.
 */
public class CourseActivity extends CustomAppCompatActivity implements CourseListListener, DiscountListener,
        PaymentResultListener, BharatXPaymentListener, app.listeners.CourseEventListener, CourseUpsellDialogAdapter.Listener {
    public Dialog upSellDialog;
    public ArrayMap<String, String> upSellSelectedItems = new ArrayMap<>();

    /** After the upsell sheet (ActionClickListener2 0): the course's payment sheet. */
    public void initiatePayment(int id, int itemType, String name, String price, CourseActivity activity, int isBookSelected, int installment, PaymentDetailsModel details) {
        showPaymentDialog(selectedCourse);
    }

    public void openCourseDetail(CourseModel course, String id, String testSeriesId, String isPaid) {
        openCourse(course, id, testSeriesId, isPaid);
    }

    public static final class Binding {
        public View hiddenLayout;
    }

    public Binding binding = new Binding();
    public PaymentHelper priceHelper;
    public int isBookSelected;
    public int bookSelection;

    /** The payment sheet for the course (MultiActionClickListener 1: without the book). */
    public void startCoursePayment(int id, int itemType, String name, String price, Activity activity, int isBookSelected, int installment, PaymentDetailsModel details) {
        showPaymentDialog(selectedCourse);
    }

    /** The MultiActionClickListener branch of the book sheet's skip: 1 here, 2 on ExampurStyleCourseActivity. */
    protected int bookSkipAction = 1;

    /** The price of the pricing plan picked for the course being bought, or null for the course's own price. */
    private String planPrice;
    public Dialog plansDialog;

    /**
     * A course with pricing plans first offers them (CourseUpsellDialogAdapter, a plan: ActionClickListener2 10); one with
     * upsell items offers them (proceed: ActionClickListener2 0); one with study material offers it: skip
     * (MultiActionClickListener bookSkipAction) or take it.
     */
    public void buy(CourseModel course) {
        planPrice = null;
        if (!AppUtils.isNullOrEmpty(course.getPricingPlans())) {
            CourseUpsellDialogAdapter plans = new CourseUpsellDialogAdapter();
            plans.course = course;
            plans.listener = this;
            androidx.recyclerview.widget.RecyclerView list = new androidx.recyclerview.widget.RecyclerView(this);
            list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
            list.setAdapter(plans);
            plansDialog = new BottomSheetDialog(this);
            plansDialog.setContentView(list);
            plansDialog.show();
            return;
        }
        offer(course);
    }

    @Override
    public void onPlanSelected(CourseModel course, CoursePricingPlansModel plan) {
        plansDialog.dismiss();
        planPrice = plan.getPrice();
        offer(course);
    }

    /** The course's upsell items, study material and payment sheet, after its plan (ExampurStyleCourseActivity has its own upsell sheet). */
    protected void offer(CourseModel course) {
        bookSelection = 0;
        selectedCourse = course;
        if (!AppUtils.isNullOrEmpty(course.getUpSellModelList())) {
            upSellSelectedItems = new ArrayMap<>();
            upSellDialog = PaymentSheet.upsellSheet(this, course, upSellSelectedItems, new app.listeners.ActionClickListener2(this, course, 0));
            return;
        }
        if (!AppUtils.isStudyMaterialAvailable(course)) {
            showPaymentDialog(course);
            return;
        }
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        PaymentSheet.bookSheet(this, course, sheet, new MultiActionClickListener(this, sheet, course, bookSkipAction), v -> {
            sheet.dismiss();
            bookSelection = 1;
            showPaymentDialog(course);
        }, null);
        // Its Close goes on without the book too (DialogActionClickListener 1, 2 on ExampurStyleCourseActivity).
        View close = sheet.findViewById(R.id.close);
        close.setVisibility(View.VISIBLE);
        close.setOnClickListener(new app.listeners.DialogActionClickListener(this, sheet, course, bookSkipAction));
    }

    /** The payment sheet for the course, without the book (DialogActionClickListener 1). */
    public void purchaseCourse(int id, int itemType, String name, String price, CourseActivity activity, int isBookSelected, int installment, PaymentDetailsModel details) {
        showPaymentDialog(selectedCourse);
    }
    public boolean isPaidFreeCourse;
    public String filter;

    public Activity activityContext;
    public CourseViewModel courseViewModel;
    public PaymentViewModel paymentViewModel;
    public BharatXViewModel bharatXViewModel;
    public PaymentHelper paymentHelper;
    public PaymentResultListener paymentListener;
    public BottomSheetDialog paymentDialog;
    public PaymentDialogBinding paymentsBinding;
    public CourseModel selectedCourse;
    /** The status text of each listed course's row, by course id. */
    public final Map<String, TextView> statusViews = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPaidFreeCourse = getIntent().getBooleanExtra("is_paid_free_course", false);
        filter = getIntent().getStringExtra("filter");
        activityContext = this;
        paymentListener = this;
        paymentHelper = new PaymentHelper(this);
        // The combo tab's cards (ActionClickListener 7) price their combo with it.
        priceHelper = paymentHelper;
        ViewModelProvider provider = new ViewModelProvider(this);
        courseViewModel = provider.get(CourseViewModel.class);
        paymentViewModel = provider.get(PaymentViewModel.class);
        bharatXViewModel = provider.get(BharatXViewModel.class);
        courseViewModel.fetchMyCoursePresence(() -> {
            if (getSupportFragmentManager().isStateSaved()) return;
            Fragment screen = courseScreen();
            screen.setArguments(getIntent().getExtras());
            showContent(screen, false);
        });
    }

    /** The course tabs this screen shows (the free courses with is_paid_free_course). */
    protected Fragment courseScreen() {
        return isPaidFreeCourse ? new app.coursedetail.FreeCoursesFragment() : new CourseWithSliderFragment();
    }

    @Override
    public void onCoursesLoaded(List<CourseModel> courses) {
        PaymentSheet.listCourses(this, findViewById(R.id.item_list), courses, statusViews, this::buy);
    }

    @Override
    public void onCoursesFailed(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /** The payment sheet for the course: coupon, pay now, and pay in instalments when it has an instalment amount. */
    public void showPaymentDialog(CourseModel course) {
        selectedCourse = course;
        int courseId = Integer.parseInt(course.getId());
        int type = PurchaseType.Course.getKey();
        String coursePrice = planPrice != null ? planPrice : course.getPrice();
        String price = bookSelection == 1 ? String.valueOf(Integer.parseInt(coursePrice)
                + Integer.parseInt(course.getStudyMaterial().getDiscountPrice())) : coursePrice;
        String displayPrice = PaymentHelper.getDisplayPrice(price, course.getInstallmentAmount());
        paymentsBinding = PaymentDialogBinding.inflate(getLayoutInflater());
        paymentDialog = PaymentSheet.create(this, paymentsBinding, course.getCourseName(), price, displayPrice);
        // "Have a coupon?" shows the coupon field (ClickHandler 3).
        binding.hiddenLayout = paymentsBinding.couponLayout;
        binding.hiddenLayout.setVisibility(View.GONE);
        paymentsBinding.applyCoupon.setOnClickListener(new app.listeners.ClickHandler(this, 3));
        paymentsBinding.submitCoupon.setOnClickListener(new CouponClickListener(this, type, courseId));
        paymentsBinding.razorpayLayout.setOnClickListener(new CoursePaymentClickListener(this, courseId, type, course.getCourseName(), price, this, bookSelection, 0));
        paymentsBinding.bharatxLayout.setOnClickListener(new CourseInstallmentClickListener(this, displayPrice, type, courseId));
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

    /** Only the backend unlocks a course: the list is fetched again. */
    @Override
    public void onPaymentSuccess(String razorpayPaymentId) {
        courseViewModel.fetchCourseList(this);
    }

    @Override
    public void onPaymentError(int code, String response) {
        PaymentSheet.showUnpaid(this, selectedCourse == null ? null : statusViews.get(selectedCourse.getId()), PaymentSheet.razorpayMessage(code, response));
    }

    @Override
    public void onBharatXPaymentSuccess(String transactionId) {
        courseViewModel.fetchCourseList(this);
    }

    @Override
    public void onBharatXPaymentFailure(String message) {
        PaymentSheet.showUnpaid(this, selectedCourse == null ? null : statusViews.get(selectedCourse.getId()), message);
    }

    /** The analytics event, in the log (the app sends it nowhere else). */
    public void logEvent(String name, int count, int courseId, boolean paid) {
        logging.Logger.log("course event: " + name + ", course " + courseId + (paid ? ", paid" : ""));
    }

    @Override
    public void onCourseEvent(String event, int type, int courseId, boolean purchased) {
        logEvent(event, type, courseId, purchased);
    }

    /** The course's page (SliderCourseActivity). */
    public void openCourse(CourseModel course, String id, String testSeriesId, String isPaid) {
        startActivity(new android.content.Intent(this, SliderCourseActivity.class).putExtra("id", id));
    }

    /** Buys the course selected in courseViewModel (plans, upsell, book, then the payment sheet). */
    public void startPurchase() {
        buy(courseViewModel.getSelectedCourseModel());
    }
}
