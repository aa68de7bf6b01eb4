package app.payment;

/** A screen that pays in instalments through BharatX and hears how it ended. */
public interface BharatXPaymentListener {
    void onBharatXPaymentSuccess(String transactionId);

    /** The transaction could not be made, or the customer left the checkout without paying. */
    void onBharatXPaymentFailure(String message);
}
