package com.appx.core.model;

/** Gson answer of ApiService.getProductsByCategory. */
public class NewBookResponseModel {
}
