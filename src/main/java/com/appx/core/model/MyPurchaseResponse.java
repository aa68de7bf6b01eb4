package com.appx.core.model;

/** Gson answer of ApiService.getAllPurchases. */
public class MyPurchaseResponse {
}
