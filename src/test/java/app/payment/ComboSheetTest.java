/*
 * Drives the Combos page inside MainActivity: binding a combo card, opening the payment sheet from
 * its button, toggling and submitting coupons against the backend, and paying through Razorpay
 * Checkout, which answers unpaid. Before the activity starts, the test adds a copy of the first
 * combo priced "-3", so the list holds one combo with a usable price and one without, and both
 * card states can be bound on the same holder.
 */
package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.MainActivity;
import com.google.gson.JsonObject;
import com.razorpay.Checkout;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import app.Backend;
import app.ui.binding.PaymentDialogBinding;
import live.teachextra.android.R;

/**
 * One test covers the whole combo path, from card binding through the coupon checks to the
 * checkout.
 */
@RunWith(RobolectricTestRunner.class)
public class ComboSheetTest {
    /**
     * The rule serves the combos and coupon checks, and exposes its tables through backend.server.
     */
    @Rule
    public Backend backend = new Backend();

    /** Drawer row Combos, a combo's button: its sheet (ActionClickListener 7); Have a coupon? (MainClickListener 4), Apply (MainLayoutClickListener 5), Pay. */
    @Test
    public void comboSheetCouponAndPay() {
        Backend.signIn("1", "Asha");
        // deepCopy keeps the first combo's row unchanged when the copy's price is overwritten.
        JsonObject hidden = backend.server.table("combos").get(0).getAsJsonObject().deepCopy();
        hidden.addProperty("price", "-3");
        backend.server.table("combos").add(hidden);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.nav_combos).performClick();
        // Idling the main looper lets the fragment transaction started by the drawer tap commit,
        // so main_container has a view to read.
        shadowOf(Looper.getMainLooper()).idle();
        View page = home.getSupportFragmentManager().findFragmentById(R.id.main_container).getView();
        // A one-element array lets the lambda store the row it finds, since a captured local must
        // be effectively final.
        View[] card = new View[1];
        Backend.await(() -> (card[0] = Backend.row((RecyclerView) page, 0)) != null);
        // A row's holder bound to a combo priced "-3" hides its button, and shows it again bound to one with a price.
        RecyclerView.ViewHolder holder = ((RecyclerView) page).getChildViewHolder(card[0]);
        ((RecyclerView) page).getAdapter().bindViewHolder(holder, 1);
        assertEquals(View.GONE, card[0].findViewById(R.id.combo_button).getVisibility());
        ((RecyclerView) page).getAdapter().bindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, card[0].findViewById(R.id.combo_button).getVisibility());
        card[0].findViewById(R.id.combo_button).performClick();
        assertTrue(home.paymentSheet.isShowing());
        PaymentDialogBinding sheet = home.paymentsBinding;
        // The coupon link toggles the field: the first tap hides it, the second shows it again.
        sheet.applyCoupon.performClick();
        assertEquals(View.GONE, sheet.couponLayout.getVisibility());
        sheet.applyCoupon.performClick();
        assertEquals(View.VISIBLE, sheet.couponLayout.getVisibility());

        // With an empty code the sheet shows a toast and sends nothing to the backend.
        sheet.submitCoupon.performClick();
        assertEquals("Please enter a coupon code", Backend.toast());
        ((TextView) sheet.couponText).setText("SAVE200");
        // A code that exists but does not apply to combos returns a message in couponMessage, not
        // a discount.
        sheet.submitCoupon.performClick();
        Backend.await(() -> sheet.couponMessageLayout.getVisibility() == View.VISIBLE);
        assertEquals("Coupon SAVE200 is not valid for this item", sheet.couponMessage.getText().toString());
        ((TextView) sheet.couponText).setText("COMBO100");
        sheet.submitCoupon.performClick();
        Backend.await(() -> sheet.discountLayout.getVisibility() == View.VISIBLE);
        // A valid combo code shows the discount row and a total of 1400 rupees.
        assertEquals(home.getString(R.string.rupee_price, "1400"), sheet.total.getText().toString());

        // Cleared so the await below can only pass on the checkout this tap opens.
        Checkout.lastOpened = null;
        sheet.razorpayLayout.performClick();
        Backend.await(() -> Checkout.lastOpened != null);
        assertFalse(home.paymentSheet.isShowing());
        // The checkout amount is in paise: the discounted 1400 rupees times 100 gives 140000.
        assertEquals(140000, Checkout.lastOpened.optLong("amount"));
        // The checkout answers unpaid, so the final toast is payment_not_completed.
        Backend.await(() -> home.getString(R.string.payment_not_completed).equals(Backend.toast()));
    }
}
