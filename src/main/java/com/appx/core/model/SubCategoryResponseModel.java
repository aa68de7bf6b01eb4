package com.appx.core.model;

/** Gson answer of ApiService.getProductSubCategories. */
public class SubCategoryResponseModel {
}
