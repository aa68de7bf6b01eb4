package com.appx.core.model;

/** Gson answer of ApiService.getPdfSection, getStudyMaterialByType, getNotesList. */
public class MaterialResponse {
}
