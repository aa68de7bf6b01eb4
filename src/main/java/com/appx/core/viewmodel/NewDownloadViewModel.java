package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.model.NewDownloadModel;

/** The downloads the user starts; the downloads screen takes the latest PDF from here. */
public class NewDownloadViewModel extends ViewModel {

    private static NewDownloadModel latestPdfDownloadModel;

    public void setLatestPdfDownloadModel(NewDownloadModel model) {
        latestPdfDownloadModel = model;
    }

    public NewDownloadModel getLatestPdfDownloadModel() {
        return latestPdfDownloadModel;
    }
}
