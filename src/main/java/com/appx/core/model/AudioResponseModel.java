/*
 * Wraps the "data" array of audio classes as Gson reads it.
 */
package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.getAudioClasses. */
public class AudioResponseModel {
    private List<AudioModel> data;

    public List<AudioModel> getData() {
        return data;
    }
}
