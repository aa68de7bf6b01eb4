package com.amplifyframework.devmenu;

import android.view.View;

/** Click dispatcher: x is the screen, w picks the branch (4: the cart's coupon row, 7: the counselling sheet's coupon view). */
public class CouponFocusClickListener implements View.OnClickListener {
    public final Object x;
    public final int w;

    public CouponFocusClickListener(Object x, int w) {
        this.x = x;
        this.w = w;
    }

    @Override
    public void onClick(View view) {
        if (w == 4) {
            ((com.appx.core.activity.CartActivity) x).paymentBinding.couponText.requestFocus();
        } else if (w == 7) {
            ((com.appx.core.activity.CounsellingActivity) x).paymentsBinding.couponText.requestFocus();
        }
    }
}
