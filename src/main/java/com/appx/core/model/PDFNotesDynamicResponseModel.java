/*
 * Keeps only the list of dynamic notes entries, which is null when the reply lacks data.
 */
package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.getNotes2Categories. */
public class PDFNotesDynamicResponseModel {
    private List<PDFNotesDynamicDataModel> data;

    public List<PDFNotesDynamicDataModel> getData() {
        return data;
    }
}
