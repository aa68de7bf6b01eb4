package com.appx.core.model;

/** Gson request body of ApiService.reattemptTestUrl, reattemptTest. */
public class ReattemptTestModel {
}
