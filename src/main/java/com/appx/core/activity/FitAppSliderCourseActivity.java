package com.appx.core.activity;

import android.app.Dialog;

import com.appx.core.model.CourseModel;
import com.appx.core.model.PaymentDetailsModel;

import java.util.HashMap;
import java.util.Map;

// GAP: the slider course screen with upsell items.
public class FitAppSliderCourseActivity extends CustomAppCompatActivity {
    public Dialog upsellDialog;
    public Map<String, String> upsellItems = new HashMap<>();
    public CourseModel course;

    // GAP: start the payment of amount (in paise) for the course with its upsell items
    public void startPayment(int itemId, int itemType, String title, int amount, int referCredits, int studyMaterial, PaymentDetailsModel details) {
    }
}
