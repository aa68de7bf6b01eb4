/*
 * Fetches the course list through CourseViewModel, which reports back to onCoursesLoaded or
 * onCoursesFailed, and renders it with PaymentSheet.listCourses, which records a status TextView
 * for each course id. Picking a course stores it and opens the upsell sheet, whose choices fill
 * upsellItems and whose proceed button is ActionClickListener mode 1. startPayment goes through
 * PaymentViewModel. When a payment fails, Razorpay's message is shown in that course's status
 * view; when it succeeds, a toast shows the payment id.
 */
package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.util.ArrayMap;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CourseModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.razorpay.PaymentResultListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.listeners.ActionClickListener;
import app.payment.PaymentSheet;
import listener.CourseListListener;
import live.teachextra.android.R;

/** Courses with upsell items (drawer row): a course's buy offers its upsell items, whose proceed (ActionClickListener 1) pays for both. */
public class FitAppSliderCourseActivity extends CustomAppCompatActivity implements CourseListListener, PaymentResultListener {
    public Dialog upsellDialog;
    public Map<String, String> upsellItems = new HashMap<>();
    /**
     * The last course picked; onPaymentError looks up its status view by id, so a course must be
     * picked before a payment can fail.
     */
    public CourseModel course;
    /**
     * Filled by listCourses and keyed by course id, which is how a failed payment finds its row.
     */
    private final Map<String, TextView> statusViews = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_item);
        new ViewModelProvider(this).get(CourseViewModel.class).fetchCourseList(this);
    }

    @Override
    public void onCoursesLoaded(List<CourseModel> courses) {
        PaymentSheet.listCourses(this, findViewById(R.id.item_list), courses, statusViews, picked -> {
            course = picked;
            // A fresh map on each pick, so items chosen for an earlier course don't carry over.
            ArrayMap<String, String> picks = new ArrayMap<>();
            upsellItems = picks;
            upsellDialog = PaymentSheet.upsellSheet(this, picked, picks, new ActionClickListener(this, picked, 1));
        });
    }

    @Override
    public void onCoursesFailed(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /** Pays amount (in paise) for the course through Razorpay. */
    public void startPayment(int itemId, int itemType, String title, int amount, int referCredits, int studyMaterial, PaymentDetailsModel details) {
        // Integer division drops the paise: for example, 49999 becomes "499". This activity is
        // passed both as the context and as the payment listener.
        new ViewModelProvider(this).get(PaymentViewModel.class).callPaymentApi(this, itemId, itemType, title, String.valueOf(amount / 100), this, referCredits, studyMaterial, 0);
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentId) {
        Toast.makeText(this, razorpayPaymentId, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onPaymentError(int code, String response) {
        // razorpayMessage turns the error code and response into the text shown in the course's
        // status view.
        PaymentSheet.showUnpaid(this, statusViews.get(course.getId()), PaymentSheet.razorpayMessage(code, response));
    }
}
