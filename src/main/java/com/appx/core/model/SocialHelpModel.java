/*
 * A help contact: type says whether text holds a phone number, an email or a link.
 */
package com.appx.core.model;

public class SocialHelpModel {
    public enum Type { PHONE, EMAIL, LINK }

    private Type type;
    private String text;

    public Type getType() {
        return type;
    }

    public String getText() {
        return text;
    }
}
