/*
 * Keeps only the server's "message" string from the answer.
 */
package com.appx.core.model;

/** Gson answer of ApiService.updateUserAppCategory. */
public class AppCategoryPostResponseModel {
    private String message;

    public String getMessage() {
        return message;
    }
}
