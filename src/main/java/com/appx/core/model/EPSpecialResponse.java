package com.appx.core.model;

/** Gson answer of ApiService.getExamSpecial. */
public class EPSpecialResponse {
}
