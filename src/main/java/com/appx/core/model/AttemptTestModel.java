package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.fetchTestAttempts, checkTestAttempts: the user's attempts of a test. */
public class AttemptTestModel {
    private List<Attempt> data;

    public List<Attempt> getData() {
        return data;
    }

    public static class Attempt {
        private String score;

        public String getScore() {
            return score;
        }
    }
}
