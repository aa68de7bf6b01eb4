/*
 * Holds one sign-up form as eleven text fields fixed by the constructor. It has no getters or
 * setters, so the values can only be read by reflection, as a Gson-style serializer does.
 */
package com.appx.core.model;

/** The sign-up form with the extra fields (gender, height, weight, date of birth). */
public class NewSignUpPostModel {
    private String email;
    private String password;
    private String phone;
    private String name;
    private String guardianName;
    private String state;
    private String district;
    private String gender;
    private String height;
    private String weight;
    private String dob;

    /**
     * No argument is checked or trimmed, so empty or null values are kept as passed. Height,
     * weight and dob stay free text.
     */
    public NewSignUpPostModel(String email, String password, String phone, String name, String guardianName,
            String state, String district, String gender, String height, String weight, String dob) {
        this.email = email;
        this.password = password;
        this.phone = phone;
        this.name = name;
        this.guardianName = guardianName;
        this.state = state;
        this.district = district;
        this.gender = gender;
        this.height = height;
        this.weight = weight;
        this.dob = dob;
    }
}
