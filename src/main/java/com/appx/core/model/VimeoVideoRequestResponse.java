package com.appx.core.model;

/** Gson answer of ApiService.getVimeoConfig. */
public class VimeoVideoRequestResponse {
}
