/*
 * Handles two buttons on a folder course detail screen. Action 0 clears a stored installment
 * choice, saves a purchase notification for the course, checks the price and then starts payment.
 * Any other action reveals the coupon entry layout in the activity's payment sheet. The listener
 * keeps only the activity and reads its courseModel and paymentsBinding when clicked, not when
 * constructed.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import app.core.CoreUtils;
import utils.AppUtils;

import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.PurchaseNotificationModel;
import com.appx.core.model.PurchaseType;

import live.teachextra.android.R;

public final class FolderCourseClickListener implements View.OnClickListener {
    public final int action;
    public final FolderNewCourseDetailActivity activity;

    public FolderCourseClickListener(FolderNewCourseDetailActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                FolderNewCourseDetailActivity activity = this.activity;
                // Stores null under COURSE_INSTALLMENT_MODEL before anything else, so the stored
                // choice is cleared even when the price check below stops the purchase.
                AppUtils.getPreferences(activity).edit().putString("COURSE_INSTALLMENT_MODEL", null).apply();
                CourseModel courseModel = activity.courseModel;
                String courseName = courseModel.getCourseName();
                CourseModel courseModel2 = activity.courseModel;
                String id = courseModel2.getId();
                CourseModel courseModel3 = activity.courseModel;
                String courseThumbnail = courseModel3.getCourseThumbnail();
                CourseModel courseModel4 = activity.courseModel;
                String test_series_id = courseModel4.getTest_series_id();
                PurchaseType purchaseType = PurchaseType.FolderCourse;
                // The notification is saved before the price is checked, so it is recorded even
                // when the toast path below ends the click without payment.
                AppUtils.savePurchaseNotification(activity, new PurchaseNotificationModel(courseName, id, courseThumbnail, test_series_id, purchaseType));
                CourseModel courseModel5 = activity.courseModel;
                String price = courseModel5.getPrice();
                // Integer.parseInt throws NumberFormatException for a non-integer price such as
                // "99.5" or an empty string, so the price must be a whole number.
                if (Integer.parseInt(price) < 0) {
                    CourseModel courseModel6 = activity.courseModel;
                    // Payment is refused only when the price is negative and isPaid reads "0". For
                    // example, price "-1" with isPaid 0 shows price_invalid, while price "-1" with
                    // isPaid 1 still reaches proceedToPayment.
                    if (CoreUtils.areEqual("0", courseModel6.getIsPaid().toString())) {
                        Toast.makeText(activity, AppUtils.getString(R.string.price_invalid), Toast.LENGTH_SHORT).show();
                        break;
                    } 
                }
                activity.proceedToPayment();
                break;
            }
            default: {
                FolderNewCourseDetailActivity activity = this.activity;
                activity.paymentsBinding.couponLayout.setVisibility(View.VISIBLE);
                break;
            }
        }
    }
}
