package com.appx.core.model;

/** Gson request body of ApiService.postConfiguration. */
public class ConfigurationModel {
}
