package com.appx.core.model;

/** Gson answer of ApiService.getCurrentAffairs, getExamNotes. */
public class CaResponse {
}
