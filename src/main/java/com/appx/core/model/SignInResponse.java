package com.appx.core.model;

/** Gson answer of ApiService.loginUser. */
public class SignInResponse {
}
