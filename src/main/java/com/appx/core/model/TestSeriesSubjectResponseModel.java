/*
 * Holds the subjects under data. Each Subject takes its id and name from keys of the same names,
 * or null if they are absent.
 */
package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.getTestSeriesSubjects: a test series' subjects. */
public class TestSeriesSubjectResponseModel {
    private List<Subject> data;

    public List<Subject> getData() {
        return data;
    }

    public static class Subject {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
