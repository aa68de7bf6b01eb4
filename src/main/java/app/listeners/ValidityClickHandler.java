/*
 * Checks a coupon for extending a purchased course's validity. The code comes from the sheet's
 * coupon input, and the activity's discount view model sends it along with the course id.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.appx.core.activity.MyPurchaseActivity;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.model.PurchaseType;

import live.teachextra.android.R;

/** The coupon button of the validity extension sheet: an empty code is refused, else the backend checks it for the extension. */
public class ValidityClickHandler implements View.OnClickListener {
    public final MyPurchaseActivity activity;
    public final int action;
    public final int courseId;
    public final int itemType;

    public ValidityClickHandler(MyPurchaseActivity activity, int action, int courseId, int itemType) {
        this.activity = activity;
        this.action = action;
        this.courseId = courseId;
        this.itemType = itemType;
    }

    @Override
    public void onClick(View view) {
        String code = ((EditText) activity.paymentsBinding.couponCodeInput).getText().toString();
        // The code is trimmed first, so a code made only of spaces also counts as empty and no
        // request is sent.
        if (code.trim().isEmpty()) {
            Toast.makeText(activity, R.string.coupon_alert, Toast.LENGTH_SHORT).show();
            return;
        }
        // The code itself is sent untrimmed. The item type is always the Course purchase type, not
        // the value in the itemType field.
        activity.discountViewModel.discount(activity, new DiscountRequestModel(code, "", String.valueOf(PurchaseType.Course.getKey()), String.valueOf(courseId)));
    }
}
