/*
 * Gson fills status and the list of matching products, each with an id, a title and a price.
 * Absent keys leave data null and status 0.
 */
package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.searchStoreProducts: the store products found. */
public class StoreSearchResponseModel {
    private int status;
    private String message;
    private List<Product> data;

    public int getStatus() {
        return status;
    }

    public List<Product> getData() {
        return data;
    }

    public static class Product {
        private String id;
        private String title;
        /**
         * The price stays a string as sent.
         */
        private String price;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }
    }
}
