package com.appx.core.model;

/** Gson answer of ApiService.fetchTestAttempts, checkTestAttempts. */
public class AttemptTestModel {
}
