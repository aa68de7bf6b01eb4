/*
 * Stand-in for the BharatX instalment checkout, a payment service that can't be reached here. It
 * keeps the transaction it was last opened with and answers as a customer who leaves without
 * paying: Listener.onCancelled() on the main thread. It never answers paid.
 */
package com.bharatx.checkout;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class BharatXCheckout {

    public interface Listener {
        void onSuccess(String transactionId);

        void onCancelled(String transactionId);
    }

    /** The transaction id and amount (paise) of the last checkout opened, or null and 0. */
    public static String lastTransactionId;
    public static long lastAmount;

    private BharatXCheckout() {
    }

    public static void open(Activity activity, String transactionId, long amount, Listener listener) {
        lastTransactionId = transactionId;
        lastAmount = amount;
        new Handler(Looper.getMainLooper()).post(() -> listener.onCancelled(transactionId));
    }
}
