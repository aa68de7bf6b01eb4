package com.amplifyframework.devmenu;

import android.view.View;

/** Click dispatcher: target is the screen, id picks the branch (4: the cart's coupon row, 7: the counselling sheet's coupon view). */
public class CouponFocusClickListener implements View.OnClickListener {
    public final Object target;
    public final int id;

    public CouponFocusClickListener(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        if (id == 4) {
            ((com.appx.core.activity.CartActivity) target).paymentBinding.couponText.requestFocus();
        } else if (id == 7) {
            ((com.appx.core.activity.CounsellingActivity) target).paymentsBinding.couponText.requestFocus();
        }
    }
}
