package com.appx.core.model;

/** Gson answer of ApiService.getDiscountCoupon. */
public class DiscountResponseModel {
}
