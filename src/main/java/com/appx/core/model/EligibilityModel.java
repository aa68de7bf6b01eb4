package com.appx.core.model;

/** What the eligibility calculator has been told about the user. */
public class EligibilityModel {
    private String state;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
