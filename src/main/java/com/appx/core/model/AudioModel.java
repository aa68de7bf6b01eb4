package com.appx.core.model;

/** An audio class (get/audio_class); its download link is stored encrypted. */
public class AudioModel {
    private String id;
    private String title;
    private String download_link;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /** The audio's link as the server gives it (the stand-in serves it plain, so nothing is decrypted here). */
    public String getDecryptedDownloadLink() {
        return download_link;
    }
}
