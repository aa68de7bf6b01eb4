package com.appx.core.model;

/** Gson answer of ApiService.getProductList, getProductsByTeacher. */
public class ProductResponse {
}
