/*
 * Holds the instant-doubt answer: a message plus an Answer giving the matched video's title, link,
 * question id and matched questions; InstantDoubtsAnswerResponse reuses Answer, so both routes
 * share this shape.
 */
package com.appx.core.model;

/** Gson answer of ApiService.askInstantDoubt: the video answer found for the doubt's image. */
public class InstantDoubtsResponse {
    private String message;
    private Answer data;

    public String getMessage() {
        return message;
    }

    public Answer getData() {
        return data;
    }

    /**
     * Fields use the JSON key names, reached through camel-case getters; matched_questions is null
     * when absent.
     */
    public static class Answer {
        private String title;
        private String video_url;
        private String question_id;
        private java.util.List<MatchedQuestion> matched_questions;

        public String getQuestionId() {
            return question_id;
        }

        public java.util.List<MatchedQuestion> getMatchedQuestions() {
            return matched_questions;
        }

        public String getTitle() {
            return title;
        }

        public String getVideoUrl() {
            return video_url;
        }
    }
}
