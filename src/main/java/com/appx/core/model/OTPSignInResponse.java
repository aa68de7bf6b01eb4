/*
 * Holds the OTP sign-in reply. Gson can use the empty constructor, while the three-argument one
 * builds a reply of the same shape in code.
 */
package com.appx.core.model;

/** Gson answer of ApiService.verifyOtpByEmail, verifyOtpWithDevice: the user the right code signs in. */
public class OTPSignInResponse {
    private int status;
    private String message;
    private SignUpResponse.User data;

    public OTPSignInResponse() {
    }

    public OTPSignInResponse(int status, String message, SignUpResponse.User data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public SignUpResponse.User getData() {
        return data;
    }
}
