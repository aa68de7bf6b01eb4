package com.appx.core.model;

/** Gson answer of ApiService.postRevisionClass, submitOfflineTest. */
public class GenericModel {
}
