package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.activity.MainActivity;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.viewmodel.PaymentViewModel;

import live.teachextra.android.R;
import text.EditTextUtils;

public final class MainLayoutClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int type;

    public MainLayoutClickListener(MainActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    /**
     * Type 5 (Apply): asks the backend about the coupon typed in the combo sheet for its combo; an
     * empty field stops here with a toast.
     */
    @Override
    public void onClick(View view) {
        if (type != 5) return;
        EditText field = (EditText) activity.paymentsBinding.couponText;
        if (EditTextUtils.isEmpty(field)) {
            Toast.makeText(activity, R.string.coupon_alert, Toast.LENGTH_SHORT).show();
            return;
        }
        new ViewModelProvider(activity).get(PaymentViewModel.class).discount(activity,
                new DiscountRequestModel(field.getText().toString(), "", "9", String.valueOf(activity.comboId)));
    }
}
