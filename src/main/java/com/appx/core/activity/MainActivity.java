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

import app.coursedetail.HomeFragment2;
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
import java.util.Map;

/** The start screen: the home screen in a navigation drawer. */
public class MainActivity extends CustomAppCompatActivity implements BharatXPaymentListener {
    // GAP: open the course's screen (id, test series id, isPaid)
    public void openCourse(String id, String testSeriesId, String isPaid) {
    }

    public Dialog upsellCourseDialog;
    public Map<String, String> upsellCourseList = new HashMap<>();

    // GAP: must buy the course with the picked upsell items (courseIds) from the upsell dialog.
    public void initiateCoursePurchase(int id, int itemType, String name, String courseIds, MainActivity activity, int isBookSelected, int installment, PaymentDetailsModel details) {
    }

    public Dialog popUpDialog;
    public PaymentHelper discountManager;
    public int paymentMode;
    public BottomSheetDialog paymentSheet;
    public PaymentDialogBinding paymentsBinding;
    public int isBookSelected;
    public int bookSelection;

    // GAP: show the book order (pincode) form
    public void showBookOrderFragment(Fragment fragment) {
    }

    // GAP: buy the course with the book choice
    public void purchaseCourse(int id, int itemType, String name, String price, MainActivity activity, int isBookSelected, int installment, PaymentDetailsModel details) {
    }

    public DrawerLayout drawerLayout;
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
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.main_container, new HomeFragment2())
                    .commit();
        }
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
        findViewById(R.id.nav_doubt_forms).setOnClickListener(v -> startActivity(new Intent(this, DoubtActivity.class).putExtra("forms", true)));
        drawerItem(R.id.nav_ca_list, CaListActivity.class);
        updateManager = updateManagerFactory.apply(this);
        updateManager.getAppUpdateInfo().addOnSuccessListener(new app.listeners.UpdateCheckCallback(this, 1));
        String userId = new util.SessionManager(this).getUserId();
        if (userId != null) {
            app.api.ApiClient.getInstance().getService().getPopupSlider(0, userId).enqueue(new retrofit2.Callback<com.appx.core.model.PopUpResponseModel>() {
                @Override
                public void onResponse(retrofit2.Call<com.appx.core.model.PopUpResponseModel> call, retrofit2.Response<com.appx.core.model.PopUpResponseModel> response) {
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
        popUpDialog = new Dialog(this);
        popUpDialog.setContentView((android.view.View) binding.root);
        ((android.view.View) binding.extra).setOnClickListener(new app.listeners.ActionClickListener(this, popUp, 4));
        ((android.view.View) binding.cardView).setOnClickListener(new app.adapter.ClickHandler(popUpDialog, 19));
        popUpDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateManager.getAppUpdateInfo().addOnSuccessListener(new app.listeners.UpdateCheckCallback(this, 0));
    }

    /** The drawer row with this id opens screen. */
    private void drawerItem(int id, Class<?> screen) {
        findViewById(id).setOnClickListener(v -> {
            drawerLayout.closeDrawers();
            startActivity(new Intent(this, screen));
        });
    }

    public void openDrawer() {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    /**
     * The payment sheet for an item offered on the home screen; its EMI row (PaymentClickListener
     * type 1) pays the "EMI - " price in instalments.
     */
    public void showPaymentSheet(int itemType, int itemId, String title, String price) {
        if (paymentViewModel == null) {
            paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
            paymentHelper = new PaymentHelper(this);
        }
        paymentBinding = PaymentDialogBinding.inflate(getLayoutInflater());
        paymentDialog = PaymentSheet.create(this, paymentBinding, title, price.replace(PaymentHelper.EMI_PREFIX, ""), price);
        paymentBinding.razorpayLayout.setVisibility(android.view.View.GONE);
        paymentBinding.bharatxLayout.setOnClickListener(new PaymentClickListener(this, price, itemType, itemId, 1));
        paymentDialog.show();
    }

    @Override
    public void onBharatXPaymentSuccess(String transactionId) {
        android.widget.Toast.makeText(this, transactionId, android.widget.Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBharatXPaymentFailure(String message) {
        PaymentSheet.showUnpaid(this, null, message);
    }

    public void onUpdateDownloaded() {
        Snackbar.make(drawerLayout, R.string.update_downloaded, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.restart, v -> updateManager.completeUpdate()).show();
    }
}
