package com.appx.core.model;

/** Gson answer of ApiService.verifyOtpByEmail, verifyOtpWithDevice. */
public class OTPSignInResponse {
}
