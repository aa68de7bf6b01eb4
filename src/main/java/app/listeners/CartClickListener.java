package app.listeners;

import android.view.View;

import com.appx.core.activity.CartActivity;

/** Clicks on the cart's payment sheet; action 2 is the EMI row. */
public class CartClickListener implements View.OnClickListener {
    private final CartActivity activity;
    private final int action;

    public CartClickListener(CartActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // Action 2, the EMI row: as ViewClickHandler 2, the sheet closes and BharatX pays the order's instalment.
        new ViewClickHandler(activity, action).onClick(view);
    }
}
