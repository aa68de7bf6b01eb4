package com.appx.core.model;

/** Gson answer of ApiService.postTeacherRating, addDoubtComment, verifyPincode and 12 more. */
public class CustomResponse {
    private String message;

    /** get/sociallinkurl's help contacts. */
    private java.util.List<SocialHelpModel> data;

    public java.util.List<SocialHelpModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
