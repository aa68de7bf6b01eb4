package app.callbacks;

/** What a payment reports back to the screen that started it. */
public interface PaymentCallbacks {

    default void onPaymentCancelled() {
    }

    default void onPaymentDismissed() {
    }
}
