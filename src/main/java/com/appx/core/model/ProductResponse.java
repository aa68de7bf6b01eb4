package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.getProductList, getProductsByTeacher. */
public class ProductResponse {
    private List<ProductDataItem> data;

    public List<ProductDataItem> getData() {
        return data;
    }
}
