package app.listeners;

import android.view.View;

import android.app.Activity;
import android.widget.EditText;

import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.viewmodel.PaymentViewModel;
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
        // variant 6: the teacher's screen (its coupon views are its own); else the Drive courses screen.
        Activity screen = (Activity) host;
        EditText code = variant == 6 ? ((TeacherDetailsActivity) host).couponText : ((GoogleDriveCourseActivity) host).couponText;
        new PaymentViewModel().discount(screen, new DiscountRequestModel(code.getText().toString(), "",
                String.valueOf(itemType), String.valueOf(itemId)));
    }
}
