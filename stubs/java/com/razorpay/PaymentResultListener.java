/*
 * Stand-in for Razorpay's checkout client (com.razorpay:checkout): its result listener, as the real
 * client declares it. See Checkout.
 */
package com.razorpay;

public interface PaymentResultListener {
    void onPaymentSuccess(String razorpayPaymentId);

    void onPaymentError(int code, String response);
}
