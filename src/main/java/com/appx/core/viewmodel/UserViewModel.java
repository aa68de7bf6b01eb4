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
import java.io.IOException;
import java.io.InputStream;
import android.util.Base64;
import app.payment.ApiErrors;
import com.appx.core.model.InstantDoubtsResponse;
import com.google.gson.JsonObject;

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

    /** Uploads the Aadhaar selfie (base64 JPEG) as the signed-in user's; the screen shows how it went. */
    public void uploadAadharImage(String imageBase64, AadharActivity listener) {
        ApiClient.getInstance().getCommentService().uploadAadhar(new SessionManager(Appx.context).getUserId(), imageBase64)
                .enqueue(answer((body, error) -> listener.onAadharUploaded(body != null ? body.get("message").getAsString() : error, body != null)));
    }

    /** Uploads the doubt's image (extension such as ".png"), asks for its answer and gives it to the screen. */
    public void uploadImage(UploadImageActivity listener, InputStream image, String extension) {
        String file;
        try {
            file = Base64.encodeToString(image.readAllBytes(), Base64.NO_WRAP);
        } catch (IOException e) {
            listener.onAnswer(null, e.toString());
            return;
        }
        ApiClient.getInstance().getCommentService().uploadDoubtFile("doubt" + extension, file).enqueue(answer((body, error) -> {
            if (body == null) {
                listener.onAnswer(null, error);
                return;
            }
            ApiClient.getInstance().getService().askInstantDoubt(body.getAsJsonObject("data").get("path").getAsString())
                    .enqueue(answer((InstantDoubtsResponse answer, String refused) -> listener.onAnswer(answer, refused)));
        }));
    }

    /** An answer's body, or null and the message of the failure. */
    private interface Answer<T> {
        void take(T body, String error);
    }

    private static <T> Callback<T> answer(Answer<T> answer) {
        return new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (response.isSuccessful()) {
                    answer.take(response.body(), null);
                } else {
                    answer.take(null, ApiErrors.messageOf(response));
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                answer.take(null, t.toString());
            }
        };
    }
}
