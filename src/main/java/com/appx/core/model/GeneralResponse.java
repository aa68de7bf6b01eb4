package com.appx.core.model;

/** Gson answer of ApiService.getUserDetails. */
public class GeneralResponse {
}
