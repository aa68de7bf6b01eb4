package com.appx.core.model;

/** Gson answer of ApiService.createTransaction. */
public class BharatXResponseModel {
}
