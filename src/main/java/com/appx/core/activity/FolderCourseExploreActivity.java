package com.appx.core.activity;

import android.app.Activity;

// GAP: the folder course explore screen (hosts FolderCourseDetailFragment) and its payment start
public class FolderCourseExploreActivity extends CustomAppCompatActivity {

    // GAP: pay for the item (Razorpay) with the price, study material and book flags of the order
    public void startPayment(Activity activity, int itemId, int itemType, String itemName, double price, int studyMaterial, int book) {
    }
}
