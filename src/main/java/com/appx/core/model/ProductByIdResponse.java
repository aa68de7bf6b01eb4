package com.appx.core.model;

/** Gson answer of ApiService.getProductById. */
public class ProductByIdResponse {
    private ProductDataItem data;

    public ProductDataItem getData() {
        return data;
    }
}
