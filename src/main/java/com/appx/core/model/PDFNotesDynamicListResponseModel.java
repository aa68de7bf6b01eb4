package com.appx.core.model;

/** Gson answer of ApiService.getNotes2List. */
public class PDFNotesDynamicListResponseModel {
}
