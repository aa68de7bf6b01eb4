package com.appx.core.model;

/** Gson answer of ApiService.getFaqs. */
public class FAQResponseModel {
}
