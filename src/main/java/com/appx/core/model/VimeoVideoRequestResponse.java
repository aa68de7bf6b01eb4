package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.getVimeoConfig: a Vimeo video's player config, whose request.files.progressive are its playable files. */
public class VimeoVideoRequestResponse {
    private Request request;

    public List<VideoLink> getLinks() {
        return request == null || request.files == null ? null : request.files.progressive;
    }

    static class Request {
        Files files;
    }

    static class Files {
        List<VideoLink> progressive;
    }

    /** A playable file of the video. */
    public static class VideoLink {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
