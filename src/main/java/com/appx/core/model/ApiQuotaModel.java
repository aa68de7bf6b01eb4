package com.appx.core.model;

/** Gson answer of ApiService.updateApiQuota. */
public class ApiQuotaModel {
}
