/*
 * Sells courses from a list. onCreate fetches all courses, and onCoursesLoaded optionally filters
 * them by the category extra, lays them out and wires each row. A full purchase can run through
 * three steps: purchaseCourse (plan price and upsell sheet), then buy (study-material offer, with
 * bookSelection reset), then showPaymentDialog, which records a lead, computes the price and opens
 * the sheet. planPrice, bookSelection, upsellCourse and selectedCourse carry state between these
 * steps, so each step reads what an earlier one set. A payment success reloads the list, and a
 * failure marks the selected course's row unpaid.
 */
package com.appx.core.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CourseModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.razorpay.PaymentResultListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import adapter.CoursePurchaseAdapter;
import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener2;
import app.listeners.ClickDispatcher;
import app.listeners.DialogActionClickListener;
import app.listeners.CategorizedCourseInsertLeadCallback;
import app.listeners.MultiActionClickListener;
import utils.AppUtils;
import app.listeners.PaymentClickListener;
import app.payment.BharatXPaymentListener;
import app.payment.PaymentHelper;
import app.payment.PaymentSheet;
import app.ui.binding.PaymentDialogBinding;
import listener.CourseListListener;
import live.teachextra.android.R;
import android.view.View;
import androidx.fragment.app.Fragment;
import app.adapter.CategorizedCourseAdapter;
import app.adapter.PricingPlansAdapter;
import com.appx.core.model.CoursePricingPlansModel;
import com.appx.core.model.PaymentDetailsModel;

/**
 * Paid Courses: the course list; a course's buy button (ClickDispatcher 3) offers its pricing plans, if
 * any, then records a lead (CategorizedCourseInsertLeadCallback) and opens the payment sheet, whose EMI row is
 * PaymentClickListener type 0.
 */
public class CategorizedCourseActivity extends CustomAppCompatActivity implements CourseListListener,
        PaymentResultListener, BharatXPaymentListener, PricingPlansAdapter.PricingPlanListener, CoursePurchaseAdapter.CoursePurchaseListener {
    public Dialog upsellDialog;
    /**
     * This map is handed to upsellSheet. purchaseCourse clears it before each sheet, so picks made
     * for another course do not remain.
     */
    public android.util.ArrayMap<String, String> upsellItems = new android.util.ArrayMap<>();
    /** The course whose upsell sheet shows. */
    private CourseModel upsellCourse;

    /** The upsell sheet's proceed (ItemClickHandler 1, the picks kept under COURSE_UPSELL_ITEMS): the course's purchase goes on. */
    public void initiatePurchase(int id, int itemType, String name, String courseIds, CategorizedCourseActivity activity, int isBookSelected, int installment, PaymentDetailsModel details) {
        // Every argument is ignored. The purchase goes on with the course remembered when the
        // upsell sheet opened, and the planPrice set at that time still applies.
        buy(upsellCourse);
    }

    public int isBookSelected;
    /**
     * A value of 1 makes showPaymentDialog add the study material to the price. buy resets it to 0
     * before any offer is shown.
     */
    public int bookSelection;

    /** The book order's delivery form (the pincode), below the list. */
    public void showBookOrderFragment(Fragment fragment) {
        // The container is made visible before the add. Because the fragment is added rather than
        // replaced, each call puts another fragment under the BOOK_ORDER_DETAIL tag.
        findViewById(R.id.offlineCenterFragmentLayout).setVisibility(View.VISIBLE);
        getSupportFragmentManager().beginTransaction().add(R.id.offlineCenterFragmentLayout, fragment, "BOOK_ORDER_DETAIL").commit();
    }

    /** The payment sheet for the course (with its study material when bookSelection is 1). */
    public void purchaseCourse(int id, int itemType, String name, CourseModel price, CategorizedCourseActivity activity, int isBookSelected, int installment, PaymentDetailsModel details) {
        // Only the course argument is used; the sheet reads planPrice and bookSelection from the
        // fields.
        showPaymentDialog(price);
    }

    /** A course with study material first offers it (DialogActionClickListener 0, or MultiActionClickListener 0: printed and delivered). */
    public void buy(CourseModel course) {
        // Resetting here means a study-material choice made for an earlier course never raises
        // this course's price.
        bookSelection = 0;
        if (!AppUtils.isStudyMaterialAvailable(course)) {
            showPaymentDialog(course);
            return;
        }
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        // The sheet's plain option closes it and pays for the course alone, with bookSelection
        // still 0. The two listeners handle the study-material options.
        PaymentSheet.bookSheet(this, course, sheet, v -> {
            sheet.dismiss();
            showPaymentDialog(course);
        }, new DialogActionClickListener(this, sheet, course, 0), new MultiActionClickListener(this, sheet, course, 0));
    }

    public static final class Binding {
        public View searchLayout;
    }

    public Binding binding = new Binding();

    public Context context;
    public CourseViewModel courseViewModel;
    public PaymentViewModel paymentViewModel;
    public PaymentHelper paymentHelper;
    public BottomSheetDialog paymentDialog;
    public PaymentDialogBinding paymentBinding;
    public CourseModel selectedCourse;
    /** The price of the pricing plan picked, or null for the course's own price. */
    private String planPrice;
    private final Map<String, TextView> statusViews = new HashMap<>();
    private final CategorizedCourseAdapter courseRows = new CategorizedCourseAdapter();
    private final CoursePurchaseAdapter purchaseRows = new CoursePurchaseAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_item);
        context = this;
        courseRows.activity = this;
        purchaseRows.activity = this;
        purchaseRows.listener = this;
        paymentHelper = new PaymentHelper(this);
        ViewModelProvider provider = new ViewModelProvider(this);
        courseViewModel = provider.get(CourseViewModel.class);
        paymentViewModel = provider.get(PaymentViewModel.class);
        courseViewModel.fetchCourseList(this);
        binding.searchLayout = findViewById(R.id.search_layout);
        findViewById(R.id.search_icon).setVisibility(View.VISIBLE);
        findViewById(R.id.search_icon).setOnClickListener(new app.listeners.ViewClickHandler(this, 3));
        findViewById(R.id.back_button).setVisibility(View.VISIBLE);
        findViewById(R.id.back_button).setOnClickListener(new com.amplifyframework.devmenu.ScreenClickHandler(this, 4));
    }

    @Override
    public void onCoursesLoaded(List<CourseModel> courses) {
        // Without the category extra, every course is shown. With it, only courses whose exam
        // category equals the extra are kept: extra X keeps a course of X and drops one of Y or
        // one with a null category.
        String category = getIntent().getStringExtra("category");
        if (category != null) {
            // Working on a copy keeps removeIf from changing the list the view model delivered.
            courses = new java.util.ArrayList<>(courses);
            courses.removeIf(course -> !category.equals(course.getExamCategory()));
        }
        PaymentSheet.listCourses(this, findViewById(R.id.item_list), courses, statusViews, this::buy);
        android.widget.LinearLayout rows = findViewById(R.id.item_list);
        // Child i of item_list is paired with course i, so this relies on listCourses adding one
        // row per course, in list order.
        for (int i = 0; i < courses.size(); i++) {
            View row = rows.getChildAt(i);
            if (category != null) {
                // A category's courses (its All Courses): the Buy, the row and the name open or buy the course.
                row.findViewById(R.id.item_buy).setOnClickListener(new ClickDispatcher(purchaseRows, courses.get(i), 17));
                row.setOnClickListener(new ActionClickListener(courses.get(i), purchaseRows, 14));
                row.findViewById(R.id.item_name).setOnClickListener(new ActionClickListener2(purchaseRows, courses.get(i), 18));
            } else {
                // Here only the buy button is wired; the row itself gets a click listener below,
                // and only under the new UI.
                row.findViewById(R.id.item_buy).setOnClickListener(new ClickDispatcher(courseRows, courses.get(i), 3));
            }
        }
        if (category == null && common.UiConfig.isNewUi()) {
            // New-UI course click: the course's page (CourseExploreActivity), with the course selected.
            android.widget.LinearLayout list = findViewById(R.id.item_list);
            for (int i = 0; i < courses.size(); i++) {
                CourseModel course = courses.get(i);
                // The loop-local course is captured, so each row opens its own course. The
                // selection is set on the view model before the activity starts.
                list.getChildAt(i).setOnClickListener(v -> {
                    courseViewModel.setSelectedCourse(course);
                    startActivity(new android.content.Intent(this, CourseExploreActivity.class));
                });
            }
        }
    }

    @Override
    public void onCoursesFailed(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    public void showPaymentDialog(CourseModel course) {
        selectedCourse = course;
        int courseId = Integer.parseInt(course.getId());
        int type = PurchaseType.Course.getKey();
        // A lead is recorded every time the sheet opens, even if the user then closes it without
        // paying.
        paymentViewModel.insertLead(courseId, type, course.getCourseName(), new CategorizedCourseInsertLeadCallback(this));
        String coursePrice = planPrice != null ? planPrice : course.getPrice();
        // A plan price, when set, first replaces the course price. If study material was picked,
        // the material's discount price is added as an integer: a course of 1000 plus material of
        // 200 gives 1200. A non-numeric price throws NumberFormatException.
        String price = bookSelection == 1 ? String.valueOf(Integer.parseInt(coursePrice)
                + Integer.parseInt(course.getStudyMaterial().getDiscountPrice())) : coursePrice;
        // displayPrice is derived from the price and the course's instalment amount, while the
        // Razorpay row charges through price.
        String displayPrice = PaymentHelper.getDisplayPrice(price, course.getInstallmentAmount());
        paymentBinding = PaymentDialogBinding.inflate(getLayoutInflater());
        paymentDialog = PaymentSheet.create(this, paymentBinding, course.getCourseName(), price, displayPrice);
        paymentBinding.razorpayLayout.setOnClickListener(v -> {
            paymentDialog.dismiss();
            // Razorpay is charged paymentHelper's transaction price for the computed price.
            // bookSelection is read at the moment of the tap.
            paymentViewModel.callPaymentApi(this, courseId, type, course.getCourseName(), paymentHelper.getTransactionPrice(price), this, 0, bookSelection, 0);
        });
        paymentBinding.bharatxLayout.setOnClickListener(new PaymentClickListener(this, course, type, courseId, 0));
        paymentDialog.show();
    }

    private TextView selectedStatus() {
        // Returns null when no course has been selected or when statusViews has no view for its
        // id; showUnpaid then receives that null.
        return selectedCourse == null ? null : statusViews.get(selectedCourse.getId());
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentId) {
        // Fetching again runs onCoursesLoaded once more, which rebuilds and rewires every row.
        courseViewModel.fetchCourseList(this);
    }

    @Override
    public void onPaymentError(int code, String response) {
        PaymentSheet.showUnpaid(this, selectedStatus(), PaymentSheet.razorpayMessage(code, response));
    }

    @Override
    public void onBharatXPaymentSuccess(String transactionId) {
        courseViewModel.fetchCourseList(this);
    }

    @Override
    public void onBharatXPaymentFailure(String message) {
        PaymentSheet.showUnpaid(this, selectedStatus(), message);
    }

    public BottomSheetDialog pricingPlansDialog;

    /** The bought course's contents (MyCourseActivity). */
    public void openPaidCourse(CourseModel course, String id, String testSeriesId, String isPaid) {
        startActivity(new android.content.Intent(this, MyCourseActivity.class).putExtra("courseid", id)
                .putExtra("testid", testSeriesId).putExtra("isPurchased", isPaid));
    }

    /** Buys the course under the pricing plan planId ("-1": the course's own price), its upsell items offered first. */
    public void purchaseCourse(CourseModel course, String planId) {
        // planPrice is cleared on each call so a plan from an earlier purchase never applies, and
        // "-1" loops over nothing, leaving it null. The loop does not stop at a match, so with
        // duplicate ids the last match wins. An unknown id also leaves null, which means the
        // course's own price.
        planPrice = null;
        for (CoursePricingPlansModel plan : "-1".equals(planId) ? List.<CoursePricingPlansModel>of() : course.getPricingPlans()) {
            if (plan.getId().equals(planId)) planPrice = plan.getPrice();
        }
        if (!AppUtils.isNullOrEmpty(course.getUpSellModelList())) {
            // A course with upsell items offers them first (proceed: ItemClickHandler 1).
            upsellCourse = course;
            upsellItems.clear();
            upsellDialog = PaymentSheet.upsellSheet(this, course, upsellItems, new com.amplifyframework.devmenu.ItemClickHandler(this, course, 1));
            // Returning here puts off buy until initiatePurchase, which uses upsellCourse and the
            // planPrice just set.
            return;
        }
        buy(course);
    }

    /** The bought course (a category's row). */
    @Override
    public void openCourse(String id, String testSeriesId, String isPaid) {
        // A null course is passed; openPaidCourse uses only the ids and the paid flag.
        openPaidCourse(null, id, testSeriesId, isPaid);
    }

    /** The course's pricing plans in a sheet; a plan picked buys the course under it. */
    @Override
    public void showPricingPlans(CourseModel course) {
        pricingPlansDialog = new BottomSheetDialog(this, R.style.SheetDialog);
        androidx.fragment.app.ListSheetBinding sheet = androidx.fragment.app.ListSheetBinding.inflate(getLayoutInflater());
        pricingPlansDialog.setContentView(sheet.getRoot());
        ((androidx.recyclerview.widget.RecyclerView) sheet.list).setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        ((androidx.recyclerview.widget.RecyclerView) sheet.list).setAdapter(new PricingPlansAdapter(course, this));
        pricingPlansDialog.show();
    }

    /** The plan picked in the pricing plans sheet. */
    @Override
    public void onPricingPlanSelected(CourseModel course, CoursePricingPlansModel plan) {
        // The sheet closes first; purchaseCourse then looks the plan up again by id among the
        // course's plans.
        pricingPlansDialog.dismiss();
        purchaseCourse(course, plan.getId());
    }
}
