/*
 * Reads just the status and message. The status is 0 when its key is absent.
 */
package com.appx.core.model;

/** Gson answer of ApiService.insertLead, purchaseItem. */
public class PaymentResponse {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
