package com.appx.core.model;

/** Gson answer of ApiService.getCurrentAffairBytes. */
public class CurrentAffairBytesResponseModel {
}
