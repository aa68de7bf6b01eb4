package com.appx.core.model;

/** Gson request body of ApiService.generateBrowserStreamToken. */
public class LiveInteractiveGenerateTokenModel {
}
