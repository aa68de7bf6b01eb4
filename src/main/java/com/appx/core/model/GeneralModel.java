package com.appx.core.model;

/** The user's profile as the profile page shows it (get/get_user_dt). */
public class GeneralModel extends UserModel {
    private String username;
    private String password;
    private String aadhar_image;
    private Integer aadhar_status;

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getAadharImage() {
        return aadhar_image;
    }

    /** 0 pending (or not set up), 1 approved; null when the backend sends none. */
    public Integer getAadharStatus() {
        return aadhar_status;
    }
}
