package com.appx.core.model;

/** Gson answer of ApiService.signUpUser. */
public class SignUpResponse {
}
