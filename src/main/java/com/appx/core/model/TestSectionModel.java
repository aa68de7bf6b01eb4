/*
 * Gson maps section_id, section_title and questions onto camelCase fields. A section with no
 * questions key leaves the list null, unlike a question's options, which start empty.
 */
package com.appx.core.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/** A section of a test with its questions. */
public class TestSectionModel {
    @SerializedName("section_id")
    private String sectionId;
    @SerializedName("section_title")
    private String sectionTitle;
    @SerializedName("questions")
    private List<TestQuestionModel> testQuestionModelArrayList;

    public String getSectionId() {
        return sectionId;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public List<TestQuestionModel> getTestQuestionModelArrayList() {
        return testQuestionModelArrayList;
    }
}
