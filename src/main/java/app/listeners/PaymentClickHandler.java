/*
 * Starts a course payment from a payment-dialog button on one of three screens. The constructor
 * captures the item id, item type, description, price source, an activity argument and the payment
 * option. onClick casts the stored activity according to type, dismisses that screen's payment
 * dialog, converts the price with its priceHelper, and calls courseViewModel.callPaymentApi. The
 * price source is a String for type 0 and the default branch, and an OfflineCenterCourseModel for
 * type 1.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.appx.core.activity.CourseInstallmentActivity;
import com.appx.core.activity.CustomAppCompatActivity;
import com.appx.core.activity.OfflineCenterCoursesActivity;
import com.appx.core.activity.UpTeacherDetailsActivity;
import com.appx.core.model.OfflineCenterCourseModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentClickHandler implements View.OnClickListener {
    /**
     * 0 selects CourseInstallmentActivity, 1 selects OfflineCenterCoursesActivity, and any other
     * value selects UpTeacherDetailsActivity.
     */
    public final int type;
    public final String desc;
    public final CustomAppCompatActivity activity;
    /**
     * Its runtime class must match type: a price string for type 0 and the default branch, a
     * course model for type 1.
     */
    public final Object priceSource;
    public final Activity activityParameter;
    public final int itemId;
    public final int itemType;
    /**
     * Always 0, because the constructor has no parameter for it.
     */
    public final int paymentFlag;
    public final int paymentOption;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CourseInstallmentActivity courseInstallmentActivity = (CourseInstallmentActivity) this.activity;
                int itemId = this.itemId;
                int itemType = this.itemType;
                String desc = this.desc;
                String amount = (String) this.priceSource;
                Activity activityParameter = this.activityParameter;
                int paymentFlag = this.paymentFlag;
                int paymentOption = this.paymentOption;
                // Only this branch checks its inputs and the activity's properties for null before
                // use.
                Intrinsics.checkNotNullParameter(courseInstallmentActivity, "this$0");
                Intrinsics.checkNotNullParameter(desc, "$desc");
                Intrinsics.checkNotNullParameter(amount, "$amount");
                Intrinsics.checkNotNullParameter(activityParameter, "$activityParameter");
                // The dialog must be initialized and is dismissed before the payment call. A
                // missing dialog stops the payment entirely.
                BottomSheetDialog paymentDialog = courseInstallmentActivity.bottomSheetDialog;
                if (paymentDialog != null) {
                    paymentDialog.dismiss();
                    CourseViewModel courseViewModel = courseInstallmentActivity.courseViewModel;
                    if (courseViewModel != null) {
                        // The amount string is converted by getTransactionPrice, and the literal 0
                        // is passed in the same argument position as in the other two branches.
                        courseViewModel.callPaymentApi(courseInstallmentActivity, itemId, itemType, desc, courseInstallmentActivity.priceHelper.getTransactionPrice(amount), activityParameter, 0, paymentFlag, paymentOption);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomSheetDialog");
                    throw null;
                }
            case 1:
                OfflineCenterCoursesActivity offlineCenterCoursesActivity = (OfflineCenterCoursesActivity) this.activity;
                offlineCenterCoursesActivity.paymentDialog.dismiss();
                // Takes the price from the course model. The dialog and view model are used
                // without null checks.
                offlineCenterCoursesActivity.courseViewModel.callPaymentApi(offlineCenterCoursesActivity, this.itemId, this.itemType, this.desc, offlineCenterCoursesActivity.priceHelper.getTransactionPrice(((OfflineCenterCourseModel) this.priceSource).getPrice()), this.activityParameter, 0, this.paymentFlag, this.paymentOption);
                return;
            default:
                UpTeacherDetailsActivity upTeacherDetailsActivity = (UpTeacherDetailsActivity) this.activity;
                upTeacherDetailsActivity.paymentDialog.dismiss();
                // Unlike the other branches, this one passes the screen's activity field rather
                // than the screen itself as the first argument.
                upTeacherDetailsActivity.courseViewModel.callPaymentApi(upTeacherDetailsActivity.activity, this.itemId, this.itemType, this.desc, upTeacherDetailsActivity.priceHelper.getTransactionPrice((String) this.priceSource), this.activityParameter, 0, this.paymentFlag, this.paymentOption);
                return;
        }
    }

    /**
     * paymentOption comes before type, and the payment flag is not taken from the caller.
     */
    public PaymentClickHandler(CustomAppCompatActivity customAppCompatActivity, int itemId, int itemType, String desc, Object priceSource, Activity activityParameter, int paymentOption, int type) {
        this.type = type;
        this.activity = customAppCompatActivity;
        this.itemId = itemId;
        this.itemType = itemType;
        this.desc = desc;
        this.priceSource = priceSource;
        this.activityParameter = activityParameter;
        this.paymentFlag = 0;
        this.paymentOption = paymentOption;
    }
}
