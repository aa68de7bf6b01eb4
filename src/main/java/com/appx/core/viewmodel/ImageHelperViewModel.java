package com.appx.core.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import java.io.InputStream;

/** Uploads of images picked by the user. */
public class ImageHelperViewModel extends ViewModel {

    // GAP: upload the image (file name ending in extension) to the backend and give its URL to the screen (context)
    public void uploadImage(Context context, InputStream image, String extension) {
    }
}
