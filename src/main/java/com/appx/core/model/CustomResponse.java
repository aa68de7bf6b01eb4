package com.appx.core.model;

/** Gson answer of ApiService.postTeacherRating, addDoubtComment, verifyPincode and 12 more. */
public class CustomResponse {
    private String message;

    /** The answer's data, whose shape depends on the route (get/sociallinkurl: the help contacts). */
    private com.google.gson.JsonElement data;

    public com.google.gson.JsonElement getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
