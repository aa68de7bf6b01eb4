package com.appx.core.model;

/** Gson answer of ApiService.postTeacherRating, addDoubtComment, verifyPincode and 12 more. */
public class CustomResponse {
    private String message;

    public String getMessage() {
        return message;
    }
}
