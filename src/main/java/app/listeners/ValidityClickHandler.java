package app.listeners;

import android.view.View;

import com.appx.core.activity.MyPurchaseActivity;

// GAP: the coupon button of the validity extension sheet: must ask the discount for the course.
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
    }
}
