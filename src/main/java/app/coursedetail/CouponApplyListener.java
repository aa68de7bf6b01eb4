package app.coursedetail;

import android.view.View;

/** The payment sheet's apply-coupon row. */
public class CouponApplyListener implements View.OnClickListener {
    private final PaymentFragment fragment;

    public CouponApplyListener(PaymentFragment fragment) {
        this.fragment = fragment;
    }

    /** Shows the coupon input and hides the apply row. */
    @Override
    public void onClick(View v) {
        fragment.couponLayout.setVisibility(View.VISIBLE);
        fragment.applyCouponView.setVisibility(View.GONE);
    }
}
