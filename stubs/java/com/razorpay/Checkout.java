/*
 * Stand-in for Razorpay's checkout client (com.razorpay:checkout). The real client is served, but it
 * opens a web checkout on Razorpay's servers and reports to them, and no outside host can be
 * reached here. This one keeps the options it was last opened with and answers as a customer who
 * leaves without paying: onPaymentError(PAYMENT_CANCELED, ...) on the activity, when the activity is
 * a PaymentResultListener, on the main thread. It never answers paid.
 */
package com.razorpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class Checkout {
    public static final int NETWORK_ERROR = 2;
    public static final int INVALID_OPTIONS = 3;
    public static final int PAYMENT_CANCELED = 0;

    /** The options of the last checkout opened, or null. */
    public static JSONObject lastOpened;

    private String keyId;

    public final void setKeyID(String keyId) {
        this.keyId = keyId;
    }

    public final void open(Activity activity, JSONObject options) {
        lastOpened = options;
        if (activity instanceof PaymentResultListener) {
            PaymentResultListener listener = (PaymentResultListener) activity;
            new Handler(Looper.getMainLooper()).post(() -> listener.onPaymentError(PAYMENT_CANCELED,
                    "{\"error\":{\"code\":\"BAD_REQUEST_ERROR\",\"description\":\"Payment processing cancelled by user\"}}"));
        }
    }
}
