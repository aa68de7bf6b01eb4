/*
 * Inflates the test-series payment sheet layout and keeps its root and two child views, found by
 * id, for callers to wire.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import live.teachextra.android.R;

/** The test-series payment sheet (sheet_test_series_payment): its coupon input and EMI row. */
public final class PaymentsBinding {
    public View root;
    public View paymentInput;
    public View emiRow;

    public static PaymentsBinding inflate(LayoutInflater inflater) {
        PaymentsBinding binding = new PaymentsBinding();
        // No parent is passed, so root stays detached until the caller adds it somewhere.
        binding.root = inflater.inflate(R.layout.sheet_test_series_payment, null);
        binding.paymentInput = binding.root.findViewById(R.id.payment_input);
        binding.emiRow = binding.root.findViewById(R.id.emi_row);
        return binding;
    }
}
