package app.payment;

import com.appx.core.model.DiscountModel;

/** A screen with a coupon field: hears whether the backend accepted the coupon. */
public interface DiscountListener {
    void onDiscountApplied(DiscountModel discount);

    void onDiscountFailed(String message);
}
