package com.appx.core.model;

/** Gson answer of ApiService.getAppCategories. */
public class AppCategoryResponseModel {
}
