package com.appx.core.model;

/** Gson answer of ApiService.getDemoCourses. */
public class DemoRequestResponseModel {
}
