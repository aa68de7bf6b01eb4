package com.appx.core.model;

/** Gson answer of ApiService.getProductById. */
public class ProductByIdResponse {
}
