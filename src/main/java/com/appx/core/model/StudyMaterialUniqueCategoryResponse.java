package com.appx.core.model;

/** Gson answer of ApiService.getStudyMaterialCategories. */
public class StudyMaterialUniqueCategoryResponse {
}
