package com.appx.core.model;

/** Gson answer of ApiService.submitOrder. */
public class SubmitOrderResponse {
}
