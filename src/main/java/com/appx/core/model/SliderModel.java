package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * One promo banner of the slider (get/slider). typeflag says what a tap opens (1 course, 2 test
 * series, 3 video, 4 course list, 5 web page, 7 folder course, ...), itemid the item it opens
 * and url the link or video, where the type needs one; image is the banner picture.
 */
public class SliderModel {
    private String id;
    private String title;
    private String image;
    private String typeflag;
    private String itemid;
    private String url;
    @SerializedName("special_class")
    private SpecialClassModel specialClass;

    public SpecialClassModel getSpecialClass() {
        return specialClass;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getTypeflag() {
        return typeflag;
    }

    public String getItemid() {
        return itemid;
    }

    public String getUrl() {
        return url;
    }
}
