/*
 * Gson fills id, name, email, phone and the blocked flag from keys of the same names. Every value
 * is text, and missing keys leave null.
 */
package com.appx.core.model;

/** The signed-in user's profile. */
public class UserModel {
    private String id;
    private String name;
    private String email;
    private String phone;
    private String blocked;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    /** "1" when the user may not comment. */
    public String getBlocked() {
        return blocked;
    }
}
