package com.appx.core.activity;

import android.os.Bundle;
import android.app.Activity;
import android.app.Dialog;
import java.util.HashMap;
import java.util.Map;
import com.appx.core.model.PaymentDetailsModel;

/** Courses in tabs: Home, All Courses and one per exam category (CourseTabsFragment). */
public class ExampurStyleCourseActivity extends CustomAppCompatActivity {
    public static int requestCode;
    public Dialog requestDialog;

    public Dialog upsellDialog;
    public Map<String, String> upsellItems = new HashMap<>();
    public int isBookSelected;
    public int bookSelection;

    // GAP: start the payment of the course with its upsell items
    public void startUpsellPayment(int id, int itemType, String name, String price, ExampurStyleCourseActivity activity, int isBookSelected, int installment, PaymentDetailsModel details) {
    }

    // GAP: start the course payment with the book choice
    public void startCoursePayment(int id, int itemType, String name, String price, Activity activity, int isBookSelected, int installment, PaymentDetailsModel details) {
    }

    // GAP: buy the course with the book choice
    public void purchaseCourse(int id, int itemType, String name, String price, ExampurStyleCourseActivity activity, int isBookSelected, int installment, PaymentDetailsModel details) {
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showContent(new app.coursedetail.CourseTabsFragment(), false);
    }
}
