package app.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DiscountRequestModel;

import app.coursedetail.FolderAllCoursesFragment;
import live.teachextra.android.R;

/**
 * Click dispatcher: the owner and the branch number that the registering screen gives. Branch 19:
 * the folder courses' payment sheet's coupon row asks the backend about the coupon typed (none:
 * coupon_alert). Branch 21 is the home screen's language holder, which that screen keeps hidden,
 * so it has nothing to do.
 */
public class DiscountClickListener implements View.OnClickListener {

    public final Object owner;
    public final int id;

    public DiscountClickListener(Object owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        switch (id) {
            case 19: {
                FolderAllCoursesFragment fragment = (FolderAllCoursesFragment) owner;
                String code = ((EditText) fragment.paymentsBinding.couponText).getText().toString().trim();
                if (code.isEmpty()) {
                    Toast.makeText(fragment.requireContext(), R.string.coupon_alert, Toast.LENGTH_SHORT).show();
                    return;
                }
                CustomOrderModel order = fragment.paymentViewModel.getCurrentOrderModel();
                fragment.showLoading();
                fragment.paymentViewModel.discount(fragment, new DiscountRequestModel(code, "",
                        String.valueOf(order.getItemType()), String.valueOf(order.getItemId())));
                break;
            }
            case 21:
            default:
                break;
        }
    }
}
