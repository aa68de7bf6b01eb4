/*
 * Pays for extending a purchased course's validity. The click closes the sheet and asks the
 * activity's payment view model to extend the course.
 */
package app.listeners;

import android.view.View;

import com.appx.core.activity.MyPurchaseActivity;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.PurchasedCourseModel;

/** The pay button of the validity extension sheet: an order for the extension, paid through the Razorpay checkout. */
public class PurchaseClickListener implements View.OnClickListener {
    public final MyPurchaseActivity activity;
    public final int courseId;
    public final String courseName;
    public final PurchasedCourseModel course;

    public PurchaseClickListener(MyPurchaseActivity activity, int courseId, String courseName, PurchasedCourseModel course) {
        this.activity = activity;
        this.courseId = courseId;
        this.courseName = courseName;
        this.course = course;
    }

    @Override
    public void onClick(View view) {
        activity.paymentsDialog.dismiss();
        // The item type is always the Course purchase type, and the price is the course's extended
        // validity price.
        activity.paymentViewModel.extendValidity(activity, courseId, PurchaseType.Course.getKey(), courseName, course.getExtendedValidityPrice());
    }
}
