package com.appx.core.model;

/** Gson answer of ApiService.getDoubtList, fetchDoubtList. */
public class DoubtListResponseModel {
}
