package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.getNotes2List: a page of PDF notes. */
public class PDFNotesDynamicListResponseModel {
    private int status;
    private String message;
    private List<PDFNotesDynamicListDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<PDFNotesDynamicListDataModel> getData() {
        return data;
    }
}
