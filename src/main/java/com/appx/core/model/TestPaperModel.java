package com.appx.core.model;

/** Gson answer of ApiService.fetchTestPaper. */
public class TestPaperModel {
}
