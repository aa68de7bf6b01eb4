/*
 * Wraps a PaymentDialogBinding by passing its views into the superclass constructor, then exposes
 * some of the same views again under other field names. inflate builds the base binding first and
 * copies from it, so the new object and the base one refer to the same views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** The payment sheet (dialog_payments) with its views also under the names the sheet openers use. */
public class PaymentsSheetBinding extends PaymentDialogBinding {
    public final View payButton;
    public final View installmentButton;
    public final View secondaryPaymentButton;
    public final View couponCodeInput;
    public final View couponInput;
    public final TextView discountText;
    public final View appliedCouponLayout;
    public final View applyCouponView;

    private PaymentsSheetBinding(PaymentDialogBinding b) {
        // The casts narrow base fields to concrete widget types; a layout where, for example,
        // loading is not a ProgressBar fails here with ClassCastException.
        super(b.root, b.applyCoupon, b.bharatxLayout, b.couponIcon, b.couponLayout, b.couponMessage,
                b.couponMessageLayout, (EditText) b.couponText, b.discount, b.discountLayout, b.image, b.kicker,
                b.kickerLayout, (ProgressBar) b.loading, b.price, (LinearLayout) b.priceLayout,
                (LinearLayout) b.razorpayLayout, (CheckBox) b.referral, (LinearLayout) b.submitCoupon, b.title, b.total,
                (LinearLayout) b.totalLayout);
        // These run after super returns, so they read the fields the superclass constructor has
        // just set.
        payButton = razorpayLayout;
        installmentButton = bharatxLayout;
        secondaryPaymentButton = submitCoupon;
        // couponCodeInput and couponInput both point at couponText, so either name edits the same
        // input.
        couponCodeInput = couponText;
        couponInput = couponText;
        discountText = couponMessage;
        appliedCouponLayout = couponMessageLayout;
        applyCouponView = applyCoupon;
    }

    /** Inflates dialog_payments (see PaymentDialogBinding.inflate). */
    public static PaymentsSheetBinding inflate(LayoutInflater inflater) {
        return new PaymentsSheetBinding(PaymentDialogBinding.inflate(inflater));
    }
}
