package com.appx.core.model;

/** Gson answer of ApiService.getNoteCategories. */
public class NoteCategoryResponseModel {
}
