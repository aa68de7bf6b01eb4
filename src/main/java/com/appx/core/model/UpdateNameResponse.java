package com.appx.core.model;

/** Gson answer of ApiService.checkEmailForReset, changePassword, changePasswordWithOtp and 1 more. */
public class UpdateNameResponse {
    private String message;
    /** Whatever the call answers with (changename: the new name); null on a refusal. */
    private Object data;

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }
}
