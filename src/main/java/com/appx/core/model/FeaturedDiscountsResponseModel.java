package com.appx.core.model;

/** Gson answer of ApiService.getFeaturedDiscounts. */
public class FeaturedDiscountsResponseModel {
}
