package app.callbacks;

/** Starts buying a test series. */
public interface TestSeriesPurchaseHandler {
    void handlePurchase(String isPaid);
}
