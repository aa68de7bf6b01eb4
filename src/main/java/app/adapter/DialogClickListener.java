package app.adapter;

import android.view.View;

import com.appx.core.model.CourseModel;
import com.appx.core.model.CustomOrderModel;

import app.coursedetail.FolderAllCoursesFragment;
import app.coursedetail.FolderCourseDetailFragment;

/**
 * Branch 10: the folder courses' upsell sheet's proceed (closes it, then the payment sheet for the
 * course); 11 and 12: the alternate payment row of the folder courses' / folder course page's
 * payment sheet (closes it and pays the order as the pay row does).
 */
public class DialogClickListener implements View.OnClickListener {

    public final Object owner;
    public final Object data;
    public final int id;

    public DialogClickListener(Object owner, Object data, int id) {
        this.owner = owner;
        this.data = data;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        switch (id) {
            case 10: {
                FolderAllCoursesFragment fragment = (FolderAllCoursesFragment) owner;
                fragment.upSellDialog.dismiss();
                fragment.showPaymentDialog((CourseModel) data);
                break;
            }
            case 11: {
                FolderAllCoursesFragment fragment = (FolderAllCoursesFragment) owner;
                fragment.paymentDialog.dismiss();
                fragment.paymentInitiator.initiatePayment(fragment, (CustomOrderModel) data);
                break;
            }
            default: {
                FolderCourseDetailFragment fragment = (FolderCourseDetailFragment) owner;
                fragment.checkoutDialog.dismiss();
                fragment.paymentInitiator.initiatePayment(fragment, (CustomOrderModel) data);
                break;
            }
        }
    }
}
