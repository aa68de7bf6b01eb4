package app.databinding;

import android.view.View;

/** The test-series payment sheet's views that its listeners read: the coupon input. */
// GAP: bind the test-series payment sheet's layout (its coupon input, an EditText)
public final class PaymentsBinding {
    public View paymentInput;
}
