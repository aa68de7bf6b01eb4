package app.listeners;

import android.app.Activity;
import android.view.View;

import com.appx.core.activity.MainActivity;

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
    }

    // GAP: start the combo's payment
    @Override
    public void onClick(View view) {
    }
}
