package com.appx.core.model;

/** The two files of a recorded video. */
public enum VideoDownloadQuality {
    HIGH_QUALITY,
    LOW_QUALITY
}
