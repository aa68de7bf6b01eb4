/*
 * Keeps only the list of purchased courses, which is null when the reply has no data key.
 */
package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.getAllPurchases. */
public class MyPurchaseResponse {
    private List<PurchasedCourseModel> data;

    public List<PurchasedCourseModel> getData() {
        return data;
    }
}
