/*
 * One screen class serves two modes, chosen by the centerName extra. Without that extra, onCreate
 * loads the centres, adds a link row for each, and returns before any course setup. With it,
 * onCreate sets up the view model, price helper and both adapters, then loads that centre's
 * courses and adds one item row per course. Each buy button goes through ClickDispatcher 23, and
 * each row goes through ItemClickHandler. Purchases pass through openBookSelection or
 * openPaymentSheet into the Razorpay callbacks, and status remembers the tapped row so an error
 * can be shown there.
 */
package com.appx.core.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.OfflineCenterCourseModel;
import com.appx.core.model.OfflineCenterModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.razorpay.PaymentResultListener;

import app.api.ApiClient;
import adapter.OfflineCenterAdapter;
import app.listeners.ActionClickListener2;
import app.listeners.ClickDispatcher;
import app.listeners.MultiActionClickListener;
import app.listeners.PaymentClickHandler;
import app.ui.binding.CourseEBookBinding;
import app.payment.PaymentHelper;
import app.payment.PaymentSheet;
import app.ui.binding.PaymentDialogBinding;
import live.teachextra.android.R;

/**
 * The courses of an offline centre (extra "centerName"), from the backend (get/zoomcategory_courselist):
 * a course's buy button opens the payment sheet, whose pay row is PaymentClickHandler type 1.
 */
public class OfflineCenterCoursesActivity extends CustomAppCompatActivity implements PaymentResultListener {
    /** Buys the paid offline course (the one selected): its payment sheet. */
    public void purchaseCourse(String id, String testSeriesId) {
        // Needs a course already selected in the view model. The id is parsed, so an id that is
        // not numeric throws NumberFormatException.
        OfflineCenterCourseModel course = courseViewModel.getSelectedOfflineCourse();
        openPaymentSheet(Integer.parseInt(id), course.getCourseName(), course, this, 0);
    }

    /** The offline course's detail (bought, or free without a book): its payment sheet, as ClickDispatcher 23 opens it. */
    public void openCourseDetail(int id, String name, OfflineCenterCourseModel course, OfflineCenterCoursesActivity host, int bookSelection) {
        // The host is passed on as the activity that the payment handler receives.
        openPaymentSheet(id, name, course, host, bookSelection);
    }

    /** The free offline course that comes with a book: the book first (skip or take it). */
    public void openCourseWithBook(OfflineCenterCourseModel course) {
        openBookSelection(course);
    }

    public int isBookSelected;
    public FragmentManager fragmentManager;
    public FragmentTransaction transaction;

    /** Shows the fragment container and takes this screen's fragment manager. */
    public void prepareFragmentContainer() {
        // Makes the container visible and keeps the manager in a field, for the caller that adds
        // fragments next.
        findViewById(R.id.offlineCenterFragmentLayout).setVisibility(View.VISIBLE);
        fragmentManager = getSupportFragmentManager();
    }

    public View searchLayout;

    public BottomSheetDialog paymentDialog;
    public CourseViewModel courseViewModel;
    public PaymentHelper priceHelper;
    public PaymentDialogBinding paymentsBinding;
    /**
     * The status TextView of the last row whose buy button was tapped, later passed to showUnpaid.
     * It stays null until the first buy tap.
     */
    private TextView status;
    /**
     * Created together with the activity so that both modes can use it. Its activity is set at the
     * top of onCreate, but its view model is set only in the course mode.
     */
    private final OfflineCenterAdapter offlineAdapter = new OfflineCenterAdapter();
    private final adapter.OfflineCenterCourseAdapter courseAdapter = new adapter.OfflineCenterCourseAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_item);
        // This is set before the mode check because the centre rows and the course rows both use
        // this adapter.
        offlineAdapter.activity = this;
        if (getIntent().getStringExtra("centerName") == null) {
            // Offline Centres: a centre's row opens its courses (ActionClickListener2's default branch).
            PaymentSheet.load(this, ApiClient.getInstance().getService().getZoomCategories(), centres -> {
                for (OfflineCenterModel centre : centres.getData()) {
                    // The -1 passed to ActionClickListener2 makes a centre row take that
                    // listener's default branch.
                    PaymentSheet.addLinkRow(this, centre.getOfflineCenter(), new ActionClickListener2(offlineAdapter, centre, -1));
                }
            });
            // The early return skips the course setup below, so courseViewModel, priceHelper and
            // searchLayout stay null in centre mode.
            return;
        }
        priceHelper = new PaymentHelper(this);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        searchLayout = findViewById(R.id.search_layout);
        findViewById(R.id.search_icon).setVisibility(View.VISIBLE);
        findViewById(R.id.search_icon).setOnClickListener(new app.listeners.ViewClickHandler(this, 15));
        offlineAdapter.courseViewModel = courseViewModel;
        courseAdapter.activity = this;
        courseAdapter.courseViewModel = courseViewModel;
        PaymentSheet.load(this, ApiClient.getInstance().getService().getZoomCategoryCourses(getIntent().getStringExtra("centerName")), courses -> {
            for (OfflineCenterCourseModel course : courses.getData()) {
                // The boolean is true only when getIsPaid() returns 1. For example, a course with
                // isPaid 0 is passed as false.
                TextView shown = PaymentSheet.addItemRow(this, findViewById(R.id.item_list), course.getCourseName(), course.getPrice(), course.getIsPaid() == 1, v -> {
                    // The buy button's parent holds the row's item_status view. Remembering it
                    // lets a later payment error be shown on this row.
                    status = ((View) v.getParent()).findViewById(R.id.item_status);
                    new ClickDispatcher(offlineAdapter, course, 23).onClick(v);
                });
                // A bought course keeps its button, which opens it.
                ((View) shown.getParent().getParent()).findViewById(R.id.item_buy).setVisibility(View.VISIBLE);
                // The row itself: ItemClickHandler's default branch.
                LinearLayout list = findViewById(R.id.item_list);
                // The row just added is the list's last child, so getChildCount() - 1 finds it.
                // This works only if addItemRow appends to the end of the list.
                list.getChildAt(list.getChildCount() - 1).setOnClickListener(new com.amplifyframework.devmenu.ItemClickHandler(courseAdapter, course, -1));
            }
        });
    }

    public void openPaymentSheet(int id, String name, OfflineCenterCourseModel course, Activity activity, int option) {
        // Each call builds a fresh binding and dialog, and the fields are left pointing at the
        // newest ones.
        paymentsBinding = PaymentDialogBinding.inflate(getLayoutInflater());
        // The course price is passed for both price arguments of the sheet.
        paymentDialog = PaymentSheet.create(this, paymentsBinding, name, course.getPrice(), course.getPrice());
        // The last argument, 1, selects the handler's pay-row type, and the purchase type key
        // marks this as an offline-centre course.
        paymentsBinding.razorpayLayout.setOnClickListener(new PaymentClickHandler(this, id, PurchaseType.OfflineCenterCourse.getKey(), name, course, activity, option, 1));
        paymentDialog.show();
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentId) {
        // A successful payment closes this screen.
        finish();
    }

    @Override
    public void onPaymentError(int code, String response) {
        // status is null here if no buy button was tapped before the payment started.
        PaymentSheet.showUnpaid(this, status, PaymentSheet.razorpayMessage(code, response));
    }

    /** The bought offline course (MyCourseActivity, with its test series). */
    public void openCourse(String id, String testSeriesId) {
        startActivity(new android.content.Intent(this, MyCourseActivity.class).putExtra("courseid", id)
                .putExtra("testid", testSeriesId).putExtra("isPurchased", "1"));
    }

    /** The course's book: skip to the payment sheet, or take it (MultiActionClickListener 8: the delivery pincode form). */
    public void openBookSelection(OfflineCenterCourseModel course) {
        CourseEBookBinding book = CourseEBookBinding.inflate(getLayoutInflater());
        BottomSheetDialog bookSheet = new BottomSheetDialog(this);
        // The binding exposes untyped members, so each one is cast to View or TextView before use.
        bookSheet.setContentView((View) book.root);
        ((TextView) book.title).setText(course.getBook().getTitle());
        ((TextView) book.offerPrice).setText(course.getBook().getDiscountPrice());
        ((View) book.skipButton).setOnClickListener(v -> {
            bookSheet.dismiss();
            // Skipping passes option 0, the same value that purchaseCourse uses. The course id is
            // parsed from a string here as well.
            openPaymentSheet(Integer.parseInt(course.getId()), course.getCourseName(), course, this, 0);
        });
        ((View) book.proceedButton).setOnClickListener(new MultiActionClickListener(this, bookSheet, course, 8));
        bookSheet.show();
    }
}
