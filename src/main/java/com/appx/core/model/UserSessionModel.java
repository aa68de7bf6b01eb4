package com.appx.core.model;

/** Gson answer of ApiService.postUserSession. */
public class UserSessionModel {
}
