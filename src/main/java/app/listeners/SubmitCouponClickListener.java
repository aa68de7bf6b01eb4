package app.listeners;

import android.view.View;

import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.model.DiscountRequestModel;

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

    /** Checks the entered coupon for the item; the host (a DiscountListener) shows the answer on its sheet. */
    @Override
    public void onClick(View view) {
        GoogleDriveCourseActivity screen = (GoogleDriveCourseActivity) host;
        screen.viewModel.discount(screen, new DiscountRequestModel(screen.couponText.getText().toString(), "",
                String.valueOf(itemType), String.valueOf(itemId)));
    }
}
