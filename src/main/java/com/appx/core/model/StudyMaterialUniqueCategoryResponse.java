/*
 * Wraps the category list under data, which is null when the answer lacks that key.
 */
package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.getStudyMaterialCategories. */
public class StudyMaterialUniqueCategoryResponse {
    private List<StudyMaterialUniqueCategoryData> data;

    public List<StudyMaterialUniqueCategoryData> getData() {
        return data;
    }
}
