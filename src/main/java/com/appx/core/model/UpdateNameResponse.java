package com.appx.core.model;

/** Gson answer of ApiService.checkEmailForReset, changePassword, changePasswordWithOtp and 1 more. */
public class UpdateNameResponse {
}
