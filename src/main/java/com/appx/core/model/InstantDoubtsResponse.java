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

    public static class Answer {
        private String title;
        private String video_url;

        public String getTitle() {
            return title;
        }

        public String getVideoUrl() {
            return video_url;
        }
    }
}
