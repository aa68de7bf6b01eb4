package com.appx.core.activity;

import android.app.Dialog;
import java.util.HashMap;
import java.util.Map;
import com.appx.core.model.PaymentDetailsModel;

/**
 * Courses in tabs: Home, All Courses and one per exam category (CourseTabsFragment); a course row's buy button is
 * the Courses screen's, whose book sheet skips with MultiActionClickListener 2.
 */
public class ExampurStyleCourseActivity extends CourseActivity {
    {
        bookSkipAction = 2;
    }

    public static int requestCode;
    public Dialog requestDialog;

    public Dialog upsellDialog;
    public Map<String, String> upsellItems = new HashMap<>();

    // GAP: start the payment of the course with its upsell items
    public void startUpsellPayment(int id, int itemType, String name, String price, ExampurStyleCourseActivity activity, int isBookSelected, int installment, PaymentDetailsModel details) {
    }

    // GAP: buy the course with the book choice
    public void purchaseCourse(int id, int itemType, String name, String price, ExampurStyleCourseActivity activity, int isBookSelected, int installment, PaymentDetailsModel details) {
    }
    @Override
    protected androidx.fragment.app.Fragment courseScreen() {
        return new app.coursedetail.CourseTabsFragment();
    }
}
