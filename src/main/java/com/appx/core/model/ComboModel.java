/*
 * Holds one combo offer as Gson reads it: id, title, three feature lines, description, image link
 * and price. Every field is a string and the getters only read them.
 */
package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

/** A combo offer card. */
public class ComboModel {
    private String id;

    public String getId() {
        return id;
    }
    private String title;
    /**
     * SerializedName maps feature_1 to feature_3 and image_link to camel-case fields; the other
     * fields use their own names as JSON keys.
     */
    @SerializedName("feature_1")
    private String feature1;
    @SerializedName("feature_2")
    private String feature2;
    @SerializedName("feature_3")
    private String feature3;
    private String description;
    @SerializedName("image_link")
    private String imageLink;
    /**
     * The price is kept as a string, so no number format is imposed or parsed here.
     */
    private String price;

    public String getTitle() {
        return title;
    }

    public String getFeature1() {
        return feature1;
    }

    public String getFeature2() {
        return feature2;
    }

    public String getFeature3() {
        return feature3;
    }

    public String getDescription() {
        return description;
    }

    public String getImageLink() {
        return imageLink;
    }

    public String getPrice() {
        return price;
    }
}
