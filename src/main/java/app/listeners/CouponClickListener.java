/*
 * Handles a tap on the course payment screen's coupon control. It checks the coupon field and,
 * when the field holds text, sends a discount request through the activity's course view model.
 * The request is built from the entered code and the two numbers given at construction.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.appx.core.activity.CourseActivity;
import com.appx.core.model.DiscountRequestModel;

import text.EditTextUtils;
import live.teachextra.android.R;

public final class CouponClickListener implements View.OnClickListener {
    public final CourseActivity activity;
    public final int discountType;
    public final int discountValue;

    public CouponClickListener(CourseActivity activity, int discountType, int discountValue) {
        this.activity = activity;
        this.discountType = discountType;
        this.discountValue = discountValue;
    }

    @Override
    public final void onClick(View view) {
        CourseActivity activity = this.activity;
        // An empty field shows a short coupon alert toast and returns, so no request is sent.
        if (EditTextUtils.isEmpty((EditText) activity.paymentsBinding.couponText)) {
            Toast.makeText(activity.activityContext, activity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
            return;
        }
        DiscountRequestModel discountRequestModel = new DiscountRequestModel(
                ((EditText) activity.paymentsBinding.couponText).getText().toString(),
                "", String.valueOf(discountType), String.valueOf(discountValue)
        );
        activity.courseViewModel.discount(activity.activityContext, discountRequestModel);
    }
}
