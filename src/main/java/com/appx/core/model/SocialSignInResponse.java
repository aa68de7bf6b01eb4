package com.appx.core.model;

/** Gson answer of ApiService.socialLogin. */
public class SocialSignInResponse {
}
