package com.appx.core.model;

/** Gson answer of ApiService.getCombos. */
public class ComboResponseModel {
}
