package app.coursedetail;

import android.view.View;

// GAP: video course detail: 0 the demo video card (play), 1 the player's play button, 2 pay through Razorpay
public class PaymentActionListener implements View.OnClickListener {

    public final VideoCourseDetailFragment fragment;
    public final int id;

    public PaymentActionListener(VideoCourseDetailFragment fragment, int id) {
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
    }
}
