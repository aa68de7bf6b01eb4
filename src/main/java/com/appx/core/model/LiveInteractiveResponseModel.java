package com.appx.core.model;

/** Gson answer of ApiService.generateBrowserStreamToken. */
public class LiveInteractiveResponseModel {
}
