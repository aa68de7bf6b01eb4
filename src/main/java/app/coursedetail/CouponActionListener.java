package app.coursedetail;

import android.view.View;

// GAP: video course detail: 0 the player's pause button, 1 submit the coupon typed in the payment sheet
public class CouponActionListener implements View.OnClickListener {

    public final VideoCourseDetailFragment fragment;
    public final int id;

    public CouponActionListener(VideoCourseDetailFragment fragment, int id) {
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
    }
}
