package com.appx.core.model;

/** Gson answer of ApiService.getProductCategories. */
public class CategorizedBookResponseModel {
}
