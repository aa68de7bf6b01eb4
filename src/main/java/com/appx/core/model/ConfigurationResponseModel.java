package com.appx.core.model;

/** Gson answer of ApiService.getConfiguration. */
public class ConfigurationResponseModel {
}
