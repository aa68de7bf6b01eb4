/*
 * Starts a regular course payment when its option in the payment dialog is tapped. All item
 * details are fixed at construction. On a tap the dialog is dismissed and the price has its "EMI -
 * " prefix removed and is converted by the payment helper. Everything then goes to the payment
 * view model together with the activity's payment listener.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.appx.core.activity.CourseActivity;

public final class CoursePaymentClickListener implements View.OnClickListener {
    /**
     * Held apart from activity and passed to the payment API as its context argument.
     */
    public final Activity activityContext;
    public final CourseActivity activity;
    public final int itemId;
    public final String price;
    public final int paymentType;
    public final int paymentSubType;
    public final String title;
    public final int typeId;

    public CoursePaymentClickListener(final CourseActivity activity, final int itemId, final int typeId, final String title, final String price, final Activity activityContext, final int paymentType, final int paymentSubType) {
        this.activity = activity;
        this.itemId = itemId;
        this.typeId = typeId;
        this.title = title;
        this.price = price;
        this.activityContext = activityContext;
        this.paymentType = paymentType;
        this.paymentSubType = paymentSubType;
    }

    @Override
    public final void onClick(final View view) {
        final CourseActivity activity = this.activity;
        activity.paymentDialog.dismiss();
        // Unlike the installment path, the converted price stays a string here, and this listener
        // does no numeric parsing.
        activity.paymentViewModel.callPaymentApi(activity.paymentListener, this.itemId, this.typeId, this.title, activity.paymentHelper.getTransactionPrice(this.price.replace("EMI - ", "")), this.activityContext, 0, this.paymentType, this.paymentSubType);
    }
}
