package com.appx.core.model;

/** Gson answer of ApiService.reattemptTestUrl, reportQuestion, verifyDemoRequest and 11 more. */
public class StatusResponseModel {
}
