package com.appx.core.model;

/** Gson answer of ApiService.getCounsellingList. */
public class CounsellingResponseModel {
}
