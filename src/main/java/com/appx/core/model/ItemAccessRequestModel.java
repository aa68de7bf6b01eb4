package com.appx.core.model;

/** Gson request body of ApiService.requestItemAccess. */
public class ItemAccessRequestModel {
}
