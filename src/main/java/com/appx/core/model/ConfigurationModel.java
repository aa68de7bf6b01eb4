package com.appx.core.model;

/** Gson request body of ApiService.postConfiguration. */
public class ConfigurationModel {
    private BasicConfigModel basic;

    /** "1": the profile shows Refer and Earn. */
    private String enable_refer_earn;

    public String getEnableReferEarn() {
        return enable_refer_earn;
    }

    public BasicConfigModel getBasic() {
        return basic;
    }
}
