package app.listeners;

import android.view.View;

import com.appx.core.activity.CartActivity;

/** Clicks on the cart's payment sheet; action 2 is the EMI row. */
// GAP: action 2 must dismiss the sheet and pay the cart's order in instalments through BharatX
public class CartClickListener implements View.OnClickListener {
    private final CartActivity activity;
    private final int action;

    public CartClickListener(CartActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
    }
}
