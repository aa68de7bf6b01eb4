package com.appx.core.model;

/** Gson request body of ApiService.reportQuestion. */
public class ReportQuestionRequestModel {
}
