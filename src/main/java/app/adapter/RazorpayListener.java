package app.adapter;

import android.view.View;

import app.coursedetail.PaymentFragment;

/** The payment sheet's Razorpay row. */
public class RazorpayListener implements View.OnClickListener {
    private final PaymentFragment fragment;
    private final int id;

    public RazorpayListener(PaymentFragment fragment, int id) {
        this.fragment = fragment;
        this.id = id;
    }

    // GAP: start the Razorpay payment for the fragment's order.
    @Override
    public void onClick(View v) {
    }
}
