package com.appx.core.model;

/** Gson answer of ApiService.fetchDoubtComments, getDoubtComments. */
public class DoubtCommentResponseModel {
}
