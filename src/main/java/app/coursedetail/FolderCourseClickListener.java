package app.coursedetail;

import android.view.View;

/** Click dispatcher of the folder course detail screen: 0 buys the course, 1 shows the coupon entry of the payment sheet. */
public class FolderCourseClickListener implements View.OnClickListener {

    public final FolderCourseDetailFragment fragment;
    public final int id;

    public FolderCourseClickListener(FolderCourseDetailFragment fragment, int id) {
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        switch (id) {
            case 0:
                fragment.startPurchase();
                break;
            default:
                fragment.paymentsBinding.couponLayout.setVisibility(View.VISIBLE);
                break;
        }
    }
}
