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

    // GAP: must return the decrypted download_link; it returns the stored value as it is.
    public String getDecryptedDownloadLink() {
        return download_link;
    }
}
