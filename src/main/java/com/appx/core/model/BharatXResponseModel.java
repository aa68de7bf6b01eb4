package com.appx.core.model;

/** Gson answer of ApiService.createTransaction: the instalment transaction made. */
public class BharatXResponseModel {
    private int status;
    private String message;
    private Transaction data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Transaction getData() {
        return data;
    }

    /** The transaction: its id and the amount in paise. */
    public static class Transaction {
        private String transaction_id;
        private long amount;

        public String getTransactionId() {
            return transaction_id;
        }

        public long getAmount() {
            return amount;
        }
    }
}
