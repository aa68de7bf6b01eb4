package com.appx.core.activity;

// GAP: the course explore screen (hosts VideoCourseDetailFragment) and its payment start
public class CourseExploreActivity extends CustomAppCompatActivity {

    // GAP: reload the courses after a purchase
    public void refreshCourseList() {
    }

    // GAP: pay for the course (Razorpay) at price with the book flag
    public void startPayment(int itemId, int itemType, String itemName, String price, int book, int installment) {
    }
}
