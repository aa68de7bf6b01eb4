package com.appx.core.model;

/** Gson answer of ApiService.createStudyPassOrder, createOrderWithExtended, createOrder: the order made. */
public class RazorPayOrderModel {
    private int status;
    private String message;
    private Order data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Order getData() {
        return data;
    }

    /** The order: its id, what it is for, the amount in paise and the checkout key. */
    public static class Order {
        private String order_id;
        private String item_id;
        private String item_type;
        private long amount;
        private String currency;
        private String key;

        public String getOrderId() {
            return order_id;
        }

        public String getItemId() {
            return item_id;
        }

        public String getItemType() {
            return item_type;
        }

        public long getAmount() {
            return amount;
        }

        public String getCurrency() {
            return currency;
        }

        public String getKey() {
            return key;
        }
    }
}
