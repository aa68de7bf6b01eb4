package app.listeners;

import android.view.View;

/** The submit button of a payment sheet's coupon row. */
public final class SubmitCouponClickListener implements View.OnClickListener {
    public final Object host;
    public final int itemType;
    public final int itemId;
    public final int variant;

    public SubmitCouponClickListener(Object host, int itemType, int itemId, int variant) {
        this.host = host;
        this.itemType = itemType;
        this.itemId = itemId;
        this.variant = variant;
    }

    // GAP: must check the entered coupon for the item (PaymentViewModel.discount) and show the result on the host's sheet
    @Override
    public void onClick(View view) {
    }
}
