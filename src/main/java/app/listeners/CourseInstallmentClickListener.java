/*
 * Starts an installment payment for a course when its option in the payment dialog is tapped,
 * using the price, purchase type and course id fixed at construction. The dialog is closed first.
 * The price then has its "EMI - " prefix removed, goes through the payment helper and is parsed as
 * a long before going to the BharatX view model with the coupon text.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;

import com.appx.core.activity.CourseActivity;

public final class CourseInstallmentClickListener implements View.OnClickListener {
    public final CourseActivity activity;
    public final String price;
    public final int purchaseType;
    public final int courseId;

    public CourseInstallmentClickListener(final CourseActivity activity, final String price, final int purchaseType, final int courseId) {
        this.activity = activity;
        this.price = price;
        this.purchaseType = purchaseType;
        this.courseId = courseId;
    }

    @Override
    public final void onClick(final View view) {
        final CourseActivity activity = this.activity;
        activity.paymentDialog.dismiss();
        // Long.parseLong throws NumberFormatException unless the helper returns digits only.
        activity.bharatXViewModel.initiatePayment(activity, Long.parseLong(activity.paymentHelper.getTransactionPrice(this.price.replace("EMI - ", ""))), this.purchaseType, this.courseId, ((EditText)activity.paymentsBinding.couponText).getText().toString());
    }
}
