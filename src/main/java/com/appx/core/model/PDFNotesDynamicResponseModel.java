package com.appx.core.model;

/** Gson answer of ApiService.getNotes2Categories. */
public class PDFNotesDynamicResponseModel {
}
