package com.appx.core.model;

/** Gson request body of ApiService.getEligibleItems. */
public class EligibilityCalculatorModel {
}
