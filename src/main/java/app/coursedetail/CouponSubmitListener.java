package app.coursedetail;

import android.view.View;

/** The payment sheet's submit-coupon button. */
public class CouponSubmitListener implements View.OnClickListener {
    private final PaymentFragment fragment;

    public CouponSubmitListener(PaymentFragment fragment) {
        this.fragment = fragment;
    }

    // GAP: check fragment.couponText on the server and show the result in couponMessage.
    @Override
    public void onClick(View v) {
    }
}
