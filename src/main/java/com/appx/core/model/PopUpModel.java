/*
 * Holds one popup slide as Gson reads it by snake_case field name: its type flag, item id, URL and
 * title, all as text.
 */
package com.appx.core.model;

public class PopUpModel {
    private String type_flag;
    private String item_id;
    private String url;
    private String title;

    public String getTypeFlag() {
        return type_flag;
    }

    public String getItemId() {
        return item_id;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
