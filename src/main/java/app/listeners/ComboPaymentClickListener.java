/*
 * Starts payment of a combo from its payment sheet. The click closes the sheet and asks
 * PaymentViewModel to pay the price as adjusted by the activity's discountManager.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.activity.MainActivity;
import com.appx.core.viewmodel.PaymentViewModel;

public final class ComboPaymentClickListener implements View.OnClickListener {
    public final MainActivity mainActivity;
    public final int comboId;
    public final String price;
    public final Activity activity;

    public ComboPaymentClickListener(MainActivity mainActivity, int comboId, String price, Activity activity) {
        this.mainActivity = mainActivity;
        this.comboId = comboId;
        this.price = price;
        this.activity = activity;
        // This is set when the listener is built, not on click, so the latest listener built
        // decides which combo a later coupon check in MainLayoutClickListener refers to.
        mainActivity.comboId = comboId;
    }

    /** Closes the combo sheet and pays the combo (item type 9) at its price less the applied coupon. */
    @Override
    public void onClick(View view) {
        mainActivity.paymentSheet.dismiss();
        new ViewModelProvider(mainActivity).get(PaymentViewModel.class).callPaymentApi(mainActivity, comboId,
                mainActivity.discountManager.getTransactionPrice(price), activity, 0, 0, 0);
    }
}
