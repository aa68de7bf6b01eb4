package com.appx.core.model;

/** Gson answer of ApiService.updateUserAppCategory. */
public class AppCategoryPostResponseModel {
}
