package com.appx.core.model;

/** Gson answer of ApiService.generateChecksum. */
public class Checksum {
}
