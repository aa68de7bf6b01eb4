package com.appx.core.model;

/** Gson answer of ApiService.searchStoreProducts. */
public class StoreSearchResponseModel {
}
