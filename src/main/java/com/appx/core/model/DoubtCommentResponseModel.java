/*
 * Holds a doubt's comments from the data key; getData returns null when the key is missing.
 */
package com.appx.core.model;

import java.util.List;

/** Gson answer of ApiService.fetchDoubtComments, getDoubtComments. */
public class DoubtCommentResponseModel {
    private List<DoubtCommentDataModel> data;

    public List<DoubtCommentDataModel> getData() {
        return data;
    }
}
