package com.appx.core.model;

/** Gson answer of ApiService.getBlogs. */
public class NewBlogsResponseModel {
}
