package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.Appx;
import com.appx.core.model.GeneralResponse;

import app.api.ApiClient;
import logging.Logger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import util.SessionManager;
import utils.AppUtils;
import com.appx.core.activity.AadharActivity;
import com.appx.core.activity.UploadImageActivity;
import java.io.InputStream;

/** The signed-in user's account status, as the backend's user details tell it. */
public class UserViewModel extends ViewModel {

    static final String KEY_BLOCKED = "user_blocked";

    /** Reads the user's details and keeps their blocked flag. */
    public void fetchUserDetails() {
        String userId = new SessionManager(Appx.context).getUserId();
        if (userId == null) {
            return;
        }
        ApiClient.getInstance().getService().getUserDetails(Integer.valueOf(userId)).enqueue(new Callback<GeneralResponse>() {
            @Override
            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                if (response.isSuccessful() && response.body() != null && !AppUtils.isEmpty(response.body().getData())) {
                    boolean blocked = "1".equals(response.body().getData().get(0).getBlocked());
                    AppUtils.getPreferences(Appx.context).edit().putBoolean(KEY_BLOCKED, blocked).apply();
                } else {
                    Logger.debug("user details: HTTP " + response.code());
                }
            }

            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable t) {
                Logger.debug("user details: " + t);
            }
        });
    }

    /** Whether the user may not comment, as last read from the backend. */
    public boolean isUserBlocked() {
        return AppUtils.getPreferences(Appx.context).getBoolean(KEY_BLOCKED, false);
    }

    // GAP: must upload the Aadhaar selfie (base64 JPEG) and tell the screen how it went.
    public void uploadAadharImage(String imageBase64, AadharActivity listener) {
    }

    // GAP: must upload the doubt's image (extension such as ".png") and tell the screen how it went.
    public void uploadImage(UploadImageActivity listener, InputStream image, String extension) {
    }
}
