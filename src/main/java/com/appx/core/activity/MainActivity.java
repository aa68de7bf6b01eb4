/*
 * Hosts the home screen inside a navigation drawer and runs the in-app course purchase flow.
 * onCreate puts HomeScreenFragment in main_container, binds every drawer row, checks for an app
 * update and asks the server for a pop-up for the signed-in user. The Buy a course row opens a
 * dialog that onCoursesLoaded fills. buy records selectedCourse, which the upsell and
 * study-material listeners later read through initiateCoursePurchase and purchaseCourse, and all
 * of these end in showCoursePayment. Two payment sheets exist side by side: the course sheet
 * (paymentSheet, paymentsBinding) and the instalment sheet (paymentDialog, paymentBinding). Both
 * share one PaymentViewModel and one PaymentHelper, made on first use.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.material.snackbar.Snackbar;

import app.coursedetail.HomeScreenFragment;
import app.listeners.PaymentClickListener;
import app.payment.BharatXPaymentListener;
import app.payment.PaymentHelper;
import app.payment.PaymentSheet;
import app.ui.binding.PaymentDialogBinding;
import live.teachextra.android.R;
import android.app.Dialog;
import androidx.fragment.app.Fragment;
import com.appx.core.model.PaymentDetailsModel;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import adapter.CourseListAdapter;
import android.util.ArrayMap;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import app.listeners.ActionClickListener2;
import app.listeners.DialogActionClickListener;
import app.listeners.MultiActionClickListener;
import com.amplifyframework.devmenu.ItemClickHandler;
import com.appx.core.model.CourseModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.viewmodel.CourseViewModel;
import com.razorpay.PaymentResultListener;
import listener.CourseListListener;
import utils.AppUtils;

/** The start screen: the home screen in a navigation drawer. */
public class MainActivity extends CustomAppCompatActivity implements BharatXPaymentListener, CourseListListener,
        PaymentResultListener, app.listeners.CourseEventListener, app.payment.DiscountListener {
    /** A course row of Buy a course (ActionClickListener2 8): the course's page. */
    public void openCourse(String id, String testSeriesId, String isPaid) {
        // SliderCourseActivity receives the course through the id extra alone; testSeriesId and
        // isPaid are not passed on.
        startActivity(new Intent(this, SliderCourseActivity.class).putExtra("id", id));
    }

    /**
     * Set by buy whenever the course has upsell items, so it holds the latest upsell sheet.
     */
    public Dialog upsellCourseDialog;
    /**
     * Starts as an empty map. buy swaps in the same ArrayMap that it hands to the upsell sheet, so
     * whatever the sheet puts into that map can be read from this field.
     */
    public Map<String, String> upsellCourseList = new HashMap<>();

    /** After the upsell sheet (ItemClickHandler 4): the course's payment sheet. */
    public void initiateCoursePurchase(int id, int itemType, String name, String courseIds, MainActivity activity, int isBookSelected, int installment, PaymentDetailsModel details) {
        // Reads selectedCourse rather than its own arguments, so buy must already have run for
        // this course; the course's own price is charged.
        showCoursePayment(selectedCourse, selectedCourse.getPrice());
    }

    public Dialog popUpDialog;
    public PaymentHelper discountManager;
    public int paymentMode;
    public BottomSheetDialog paymentSheet;
    public PaymentDialogBinding paymentsBinding;
    /** The combo of the combo sheet (ActionClickListener 7), whose coupon MainLayoutClickListener 5 checks. */
    public int comboId;
    public int isBookSelected;
    public int bookSelection;

    /** The printed book's delivery form (PincodeFragment) in place of the home screen. */
    public void showBookOrderFragment(Fragment fragment) {
        // addToBackStack lets Back restore the home screen in main_container.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment).addToBackStack(null).commit();
    }

    /** The course with the book choice (DialogActionClickListener 7: the course with its study material, at price). */
    public void purchaseCourse(int id, int itemType, String name, String price, MainActivity activity, int isBookSelected, int installment, PaymentDetailsModel details) {
        // Needs selectedCourse set by buy, like initiateCoursePurchase, but charges the price the
        // listener passes in rather than the course's own price.
        showCoursePayment(selectedCourse, price);
    }

    /**
     * Written by buy on each purchase attempt; null until the first one.
     */
    public CourseModel selectedCourse;
    public Dialog coursesDialog;

    /**
     * Buy a course (drawer row): the courses; a row opens its page (ActionClickListener2 8), its buy offers the upsell
     * items (proceed: ItemClickHandler 4), else the study material: skip, take it (DialogActionClickListener 7) or have it printed
     * and delivered (MultiActionClickListener 7), then the payment sheet.
     */
    private void showCourses() {
        // The list gets the id item_list so that onCoursesLoaded can find it again through
        // coursesDialog.
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setId(R.id.item_list);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        // Each call makes a new dialog and stores it in coursesDialog. onCoursesLoaded reads that
        // field, so it must be set before the fetch result arrives.
        coursesDialog = new Dialog(this);
        coursesDialog.setContentView(scroll);
        coursesDialog.show();
        // fetchCourseList reports back through this activity's CourseListListener methods,
        // onCoursesLoaded or onCoursesFailed.
        new ViewModelProvider(this).get(CourseViewModel.class).fetchCourseList(this);
    }

    @Override
    public void onCoursesLoaded(List<CourseModel> courses) {
        LinearLayout list = coursesDialog.findViewById(R.id.item_list);
        // listCourses adds the rows and hands each row's buy action to buy, together with its
        // course.
        PaymentSheet.listCourses(this, list, courses, new HashMap<>(), this::buy);
        // The adapter only carries this activity: ActionClickListener2 reaches openCourse through
        // its activity field.
        CourseListAdapter rows = new CourseListAdapter();
        rows.activity = this;
        // Child i must be course i's row, so the loop relies on listCourses adding exactly one
        // child per course, in list order.
        for (int i = 0; i < courses.size(); i++) {
            list.getChildAt(i).setOnClickListener(new ActionClickListener2(rows, courses.get(i), 8));
        }
    }

    @Override
    public void onCoursesFailed(String message) {
        // The fetch's error message is shown as it is, and the courses dialog stays open.
        android.widget.Toast.makeText(this, message, android.widget.Toast.LENGTH_LONG).show();
    }

    public void buy(CourseModel course) {
        selectedCourse = course;
        // Both book flags are reset to 0 so that a choice made for an earlier course does not
        // carry into this purchase; bookSelection is the value the Razorpay call sends.
        isBookSelected = 0;
        bookSelection = 0;
        // The cases are checked in order: upsell items first, then no study material (straight to
        // payment at the course price), and otherwise the study-material sheet.
        if (!AppUtils.isNullOrEmpty(course.getUpSellModelList())) {
            ArrayMap<String, String> picks = new ArrayMap<>();
            upsellCourseList = picks;
            upsellCourseDialog = PaymentSheet.upsellSheet(this, course, picks, new ItemClickHandler(this, course, 4));
            // The payment sheet is reached later, through initiateCoursePurchase, once the upsell
            // sheet proceeds.
            return;
        }
        if (!AppUtils.isStudyMaterialAvailable(course)) {
            showCoursePayment(course, course.getPrice());
            return;
        }
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        // The first listener is the skip choice: it closes the sheet and pays the plain course
        // price.
        PaymentSheet.bookSheet(this, course, sheet, v -> {
            sheet.dismiss();
            showCoursePayment(course, course.getPrice());
        }, new DialogActionClickListener(this, sheet, course, 7), new MultiActionClickListener(this, sheet, course, 7));
    }

    /** The payment sheet for the course at price: pay (Razorpay), and for a course sold in instalments EMI, its instalment's sheet (showPaymentSheet). */
    private void showCoursePayment(CourseModel course, String price) {
        // Whichever payment sheet opens first creates these; the null check makes the other sheet
        // reuse them.
        if (paymentViewModel == null) {
            paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
            paymentHelper = new PaymentHelper(this);
        }
        // Each sheet gets a fresh binding that replaces paymentsBinding, so onDiscountApplied and
        // onDiscountFailed write into the views of the most recent course sheet.
        paymentsBinding = PaymentDialogBinding.inflate(getLayoutInflater());
        // Razorpay is charged price itself, while the EMI row passes on displayPrice, which
        // getDisplayPrice derives from price and the course's instalment amount.
        String displayPrice = PaymentHelper.getDisplayPrice(price, course.getInstallmentAmount());
        paymentSheet = PaymentSheet.create(this, paymentsBinding, course.getCourseName(), price, displayPrice);
        paymentsBinding.razorpayLayout.setOnClickListener(v -> {
            paymentSheet.dismiss();
            // Course ids must parse as int; a non-numeric id makes parseInt throw
            // NumberFormatException inside this click handler.
            paymentViewModel.callPaymentApi(this, Integer.parseInt(course.getId()), PurchaseType.Course.getKey(), course.getCourseName(),
                    price, this, 0, bookSelection, 0);
        });
        paymentsBinding.bharatxLayout.setOnClickListener(v -> {
            paymentSheet.dismiss();
            // The course sheet is closed before the instalment sheet opens, so only one payment
            // sheet is on screen at a time.
            showPaymentSheet(PurchaseType.Course.getKey(), Integer.parseInt(course.getId()), course.getCourseName(), displayPrice);
        });
        paymentSheet.show();
    }

    @Override
    public void onDiscountApplied(com.appx.core.model.DiscountModel discount) {
        // Updates paymentsBinding, the course sheet, not the instalment sheet's paymentBinding.
        PaymentSheet.showDiscount(this, paymentsBinding, discount);
    }

    @Override
    public void onDiscountFailed(String message) {
        // Like onDiscountApplied, this writes to the course sheet's binding.
        PaymentSheet.showCouponError(paymentsBinding, message);
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentId) {
    }

    @Override
    public void onPaymentError(int code, String response) {
        // No sheet is passed; the message is built from Razorpay's error code and response text.
        PaymentSheet.showUnpaid(this, null, PaymentSheet.razorpayMessage(code, response));
    }

    @Override
    public void onCourseEvent(String event, int type, int courseId, boolean purchased) {
        // Only the event name and the course id are logged; type and purchased are dropped.
        logging.Logger.log("course event: " + event + ", course " + courseId);
    }

    public DrawerLayout drawerLayout;
    /**
     * The instalment sheet keeps its own dialog and binding here, apart from paymentSheet and
     * paymentsBinding.
     */
    public BottomSheetDialog paymentDialog;
    public PaymentDialogBinding paymentBinding;
    public PaymentViewModel paymentViewModel;
    public PaymentHelper paymentHelper;
    /** The in-app update client; UpdateCheckCallback starts its update flow. */
    public AppUpdateManager updateManager;
    /** Makes the in-app update client (a test may put a fake one in its place). */
    public static java.util.function.Function<android.content.Context, AppUpdateManager> updateManagerFactory = AppUpdateManagerFactory::create;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        drawerLayout = findViewById(R.id.drawer_layout);
        discountManager = new PaymentHelper(this);
        // On recreation the fragment manager restores the home screen itself, and adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.main_container, new HomeScreenFragment())
                    .commit();
        }
        // Each id must exist in activity_main, because findViewById's result is used without a
        // check.
        drawerItem(R.id.nav_sign_in, SignInActivity.class);
        drawerItem(R.id.nav_search, SearchActivity.class);
        drawerItem(R.id.nav_store_search, StoreSearchActivity.class);
        drawerItem(R.id.nav_settings, SettingActivity.class);
        drawerItem(R.id.nav_check_update, CheckActivity.class);
        drawerItem(R.id.nav_developer_options, DeveloperOptionsActivity.class);
        drawerItem(R.id.nav_blogs, NewBlogActivity.class);
        drawerItem(R.id.nav_current_affairs, CurrentAffairsActivity.class);
        drawerItem(R.id.nav_shorts, ShortsActivity.class);
        drawerItem(R.id.nav_offline_centres, OfflineCenterActivity.class);
        drawerItem(R.id.nav_teachers, TeachersActivity.class);
        drawerItem(R.id.nav_paid_courses, CategorizedCourseActivity.class);
        drawerItem(R.id.nav_drive_courses, GoogleDriveCourseActivity.class);
        drawerItem(R.id.nav_pen_drive, HomeStoreActivity.class);
        drawerItem(R.id.nav_course_categories, CourseCategoryActivity.class);
        drawerItem(R.id.nav_doubts, DoubtActivity.class);
        drawerItem(R.id.nav_course_doubts, CourseDoubtsActivity.class);
        drawerItem(R.id.nav_quiz_series, QuizTestSeriesActivity.class);
        drawerItem(R.id.nav_free_classes, FreeClassActivity.class);
        drawerItem(R.id.nav_help, HelpActivity.class);
        drawerItem(R.id.nav_folder_courses, FolderCoursesActivity.class);
        drawerItem(R.id.nav_quick_links, QuickLinksActivity.class);
        drawerItem(R.id.nav_eligibility, EligibilityCalculatorActivity.class);
        drawerItem(R.id.nav_welcome, OnBoardingActivity.class);
        drawerItem(R.id.nav_water_reminder, AlarmSetActivity.class);
        drawerItem(R.id.nav_instant_doubts, UploadImageActivity.class);
        drawerItem(R.id.nav_my_help, MyHelpActivity.class);
        drawerItem(R.id.nav_request_class, RequestFormActivity.class);
        drawerItem(R.id.nav_testimonial, TestimonialActivity.class);
        drawerItem(R.id.nav_counselling, CounsellingActivity.class);
        drawerItem(R.id.nav_my_purchases, MyPurchaseActivity.class);
        drawerItem(R.id.nav_admin_chat, AdminUserChatActivity.class);
        // Opens the same screen as the doubts row, with the extra forms set to true.
        findViewById(R.id.nav_doubt_forms).setOnClickListener(v -> startActivity(new Intent(this, DoubtActivity.class).putExtra("forms", true)));
        // The free courses: the home screen's tile 32.
        findViewById(R.id.nav_free_courses).setOnClickListener(v -> ((HomeScreenFragment) getSupportFragmentManager().findFragmentById(R.id.main_container)).handleTileClick(32));
        drawerItem(R.id.nav_feed, FeedActivity.class);
        drawerItem(R.id.nav_notes, NoteActivity.class);
        drawerItem(R.id.nav_blog, BlogActivity.class);
        drawerItem(R.id.nav_special_class, SpecialClassActivity.class);
        // The two book rows both open StudyMaterialActivity with isBook and differ only in their
        // second extra.
        findViewById(R.id.nav_book_categories).setOnClickListener(v -> startActivity(new Intent(this, StudyMaterialActivity.class).putExtra("isBook", true).putExtra("categorizedBook", true)));
        findViewById(R.id.nav_books).setOnClickListener(v -> startActivity(new Intent(this, StudyMaterialActivity.class).putExtra("isBook", true).putExtra("onlyBook", true)));
        // Unlike the drawerItem rows, this one opens a dialog inside this activity instead of
        // starting a screen.
        findViewById(R.id.nav_buy_course).setOnClickListener(v -> {
            drawerLayout.closeDrawers();
            showCourses();
        });
        drawerItem(R.id.nav_audio, AudioActivity.class);
        drawerItem(R.id.nav_time_table, TimeTableVideoActivity.class);
        drawerItem(R.id.nav_folder_levels, FolderLevelCoursesActivity.class);
        drawerItem(R.id.nav_ca_list, CaListActivity.class);
        drawerItem(R.id.nav_course_grid, CourseGridActivity.class);
        drawerItem(R.id.nav_pick_course, PickCourseActivity.class);
        drawerItem(R.id.nav_app_category, AppCategoryActivity.class);
        // The course screen of a subscription: its All Courses and category tabs list the subscription's courses.
        findViewById(R.id.nav_subscription_courses).setOnClickListener(v -> startActivity(new Intent(this, CourseActivity.class).putExtra("subscriptionId", "1")));
        drawerItem(R.id.nav_pdf_notes, PDFDynamicCategoryActivity.class);
        drawerItem(R.id.nav_preferred_categories, PreferenceCategoryActivity.class);
        drawerItem(R.id.nav_upsell_courses, FitAppSliderCourseActivity.class);
        // This row and the combos row both replace the home screen through showBookOrderFragment,
        // so Back returns to the home screen.
        findViewById(R.id.nav_my_test_series).setOnClickListener(v -> {
            drawerLayout.closeDrawers();
            showBookOrderFragment(new app.coursedetail.TabHostFragment());
        });
        // The combos (ComboFragment); a card buys its combo in the combo sheet (ActionClickListener 7).
        findViewById(R.id.nav_combos).setOnClickListener(v -> {
            drawerLayout.closeDrawers();
            showBookOrderFragment(new app.coursedetail.ComboFragment());
        });
        // updateManagerFactory is read here, so any replacement must be set before onCreate runs;
        // onResume relies on this field already being set.
        updateManager = updateManagerFactory.apply(this);
        // The update check runs here with 1, and again with 0 on every resume.
        updateManager.getAppUpdateInfo().addOnSuccessListener(new app.listeners.UpdateCheckCallback(this, 1));
        String userId = new util.SessionManager(this).getUserId();
        // No pop-up is requested without a signed-in user.
        if (userId != null) {
            app.api.ApiClient.getInstance().getService().getPopupSlider(0, userId).enqueue(new retrofit2.Callback<com.appx.core.model.PopUpResponseModel>() {
                @Override
                public void onResponse(retrofit2.Call<com.appx.core.model.PopUpResponseModel> call, retrofit2.Response<com.appx.core.model.PopUpResponseModel> response) {
                    // Only the first entry is shown. An unsuccessful response, a missing body or
                    // an empty list shows nothing, and a failed call is ignored.
                    if (response.isSuccessful() && response.body() != null && !response.body().getData().isEmpty()) {
                        showPopUp(response.body().getData().get(0));
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<com.appx.core.model.PopUpResponseModel> call, Throwable t) {
                }
            });
        }
    }

    /** The signed-in user's pop-up (get/popupslider): its title, a tap on it opens its item (ActionClickListener 4), close. */
    private void showPopUp(com.appx.core.model.PopUpModel popUp) {
        app.ui.binding.PopUpBinding binding = app.ui.binding.PopUpBinding.inflate(getLayoutInflater());
        ((android.widget.TextView) binding.title).setText(popUp.getTitle());
        // A new dialog is made for each pop-up and kept in popUpDialog; ClickHandler 19 receives
        // this same dialog.
        popUpDialog = new Dialog(this);
        popUpDialog.setContentView((android.view.View) binding.root);
        ((android.view.View) binding.extra).setOnClickListener(new app.listeners.ActionClickListener(this, popUp, 4));
        ((android.view.View) binding.cardView).setOnClickListener(new app.adapter.ClickHandler(popUpDialog, 19));
        popUpDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs after onCreate each time the screen returns, so updateManager is already set.
        updateManager.getAppUpdateInfo().addOnSuccessListener(new app.listeners.UpdateCheckCallback(this, 0));
    }

    /** The drawer row with this id opens screen. */
    private void drawerItem(int id, Class<?> screen) {
        // Every drawerItem row closes the drawer before starting its screen.
        findViewById(id).setOnClickListener(v -> {
            drawerLayout.closeDrawers();
            startActivity(new Intent(this, screen));
        });
    }

    public void openDrawer() {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    /**
     * The payment sheet for an item offered on the home screen (a Buy a course course's EMI); its EMI row (PaymentClickListener
     * type 1) pays the "EMI - " price in instalments.
     */
    public void showPaymentSheet(int itemType, int itemId, String title, String price) {
        if (paymentViewModel == null) {
            paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
            paymentHelper = new PaymentHelper(this);
        }
        paymentBinding = PaymentDialogBinding.inflate(getLayoutInflater());
        // The first amount is price with EMI_PREFIX removed, and the second is the full string.
        // For EMI_PREFIX followed by 499, the first amount is 499; a price without the prefix
        // shows unchanged in both places.
        paymentDialog = PaymentSheet.create(this, paymentBinding, title, price.replace(PaymentHelper.EMI_PREFIX, ""), price);
        // Only the instalment row is offered, bound as PaymentClickListener type 1.
        paymentBinding.razorpayLayout.setVisibility(android.view.View.GONE);
        paymentBinding.bharatxLayout.setOnClickListener(new PaymentClickListener(this, price, itemType, itemId, 1));
        paymentDialog.show();
    }

    @Override
    public void onBharatXPaymentSuccess(String transactionId) {
        // A successful instalment payment is reported only by showing its transaction id.
        android.widget.Toast.makeText(this, transactionId, android.widget.Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBharatXPaymentFailure(String message) {
        // A failed instalment payment reuses the unpaid notice, with the message as it came.
        PaymentSheet.showUnpaid(this, null, message);
    }

    public void onUpdateDownloaded() {
        // LENGTH_INDEFINITE keeps the bar on screen until the user taps restart, which calls
        // completeUpdate.
        Snackbar.make(drawerLayout, R.string.update_downloaded, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.restart, v -> updateManager.completeUpdate()).show();
    }
}
