package app.common;

import com.appx.core.model.DiscountModel;

/** A coupon the backend accepted. */
public interface DiscountCallbacks {
    void applyDiscount(DiscountModel discount);
}
