package com.appx.core.model;

/** Gson answer of ApiService.insertLead, purchaseItem. */
public class PaymentResponse {
}
