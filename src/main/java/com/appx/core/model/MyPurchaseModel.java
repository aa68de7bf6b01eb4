/*
 * Holds a purchase's download link, read from the JSON key download_link.
 */
package com.appx.core.model;

public class MyPurchaseModel {
    private String download_link;

    public String getDownloadLink() {
        return download_link;
    }
}
