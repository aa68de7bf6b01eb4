package com.appx.core.model;

// GAP: one HLS quality of a video (get/getHlsQualtiesFromMediaId); its fields are not known yet.
public class HlsQualityModel {
}
