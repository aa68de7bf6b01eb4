/*
 * Carries the user, item and item type of an access request.
 */
package com.appx.core.model;

import com.google.gson.annotations.SerializedName;

/** Gson request body of ApiService.requestItemAccess. */
public class ItemAccessRequestModel {
    /**
     * Final with no getters: set once in the constructor and read only by Gson's reflection, which
     * writes them under these SerializedName keys.
     */
    @SerializedName("user_id")
    private final String userId;
    @SerializedName("item_id")
    private final String itemId;
    @SerializedName("item_type")
    private final String itemType;

    public ItemAccessRequestModel(String userId, String itemId, String itemType) {
        this.userId = userId;
        this.itemId = itemId;
        this.itemType = itemType;
    }
}
