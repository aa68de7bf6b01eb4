/*
 * Handles the pay button of a payment dialog for one of three activities, chosen by type, where
 * model is the item being paid for. Each case first dismisses that activity's payment dialog. It
 * then works out the amount as a long and calls paymentViewModel.initiatePayment with mode, option
 * and the coupon field's current text. The amount comes from the model's installment amount or,
 * for type 1, from paymentHelper's transaction price for an EMI label.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;

import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.CustomAppCompatActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.StudyModel;

// Closes the payment dialog and starts the payment for the chosen item.
public final class PaymentClickListener implements View.OnClickListener {
    public final int type;
    public final CustomAppCompatActivity owner;
    /**
     * Holds a CourseModel for type 0, a label String for type 1 and a StudyModel for any other
     * type.
     */
    public final Object model;
    /**
     * mode and option are not read here beyond passing them unchanged to initiatePayment.
     */
    public final int mode;
    public final int option;

    public PaymentClickListener(CustomAppCompatActivity owner, Object model, int mode, int option, int type) {
        this.type = type;
        this.owner = owner;
        this.model = model;
        this.mode = mode;
        this.option = option;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                CategorizedCourseActivity categorizedActivity = (CategorizedCourseActivity) owner;
                CourseModel courseModel = (CourseModel) model;
                int courseMode = mode;
                int courseOption = option;
                categorizedActivity.paymentDialog.dismiss();
                // Long.parseLong throws NumberFormatException on an empty or non-numeric
                // installment amount, after the dialog has already been dismissed. The coupon text
                // may be empty.
                categorizedActivity.paymentViewModel.initiatePayment(categorizedActivity, Long.parseLong(courseModel.getInstallmentAmount()), courseMode, courseOption, ((EditText) categorizedActivity.paymentBinding.couponText).getText().toString());
                return;
            case 1:
                MainActivity mainActivity = (MainActivity) owner;
                String str = (String) model;
                int emiMode = mode;
                int emiOption = option;
                mainActivity.paymentDialog.dismiss();
                // Removes every "EMI - " in the label before looking up the price, so "EMI - X"
                // becomes "X". The price returned must parse as a long.
                mainActivity.paymentViewModel.initiatePayment(mainActivity, Long.parseLong(mainActivity.paymentHelper.getTransactionPrice(str.replace("EMI - ", ""))), emiMode, emiOption,
                        ((EditText) mainActivity.paymentBinding.couponText).getText().toString());
                return;
            default:
                StudyMaterialActivity studyActivity = (StudyMaterialActivity) owner;
                StudyModel studyModel = (StudyModel) model;
                int studyMode = mode;
                int studyOption = option;
                studyActivity.paymentDialog.dismiss();
                studyActivity.paymentViewModel.initiatePayment(studyActivity, Long.parseLong(studyModel.getInstallmentAmount()), studyMode, studyOption, ((EditText) studyActivity.paymentBinding.couponText).getText().toString());
                return;
        }
    }
}
