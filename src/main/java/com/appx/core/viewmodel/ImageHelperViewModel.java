package com.appx.core.viewmodel;

import android.content.Context;
import android.util.Base64;

import androidx.lifecycle.ViewModel;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;

import app.api.ApiClient;
import app.payment.ApiErrors;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Uploads of images picked by the user. */
public class ImageHelperViewModel extends ViewModel {

    /** The screen that gets the uploaded image's path, or the message of the failure. */
    public interface Listener {
        void onImageUploaded(String path, String error);
    }

    /** Uploads the image (file name ending in extension) and gives its path to the screen (context, a Listener). */
    public void uploadImage(Context context, InputStream image, String extension) {
        Listener listener = (Listener) context;
        String file;
        try {
            file = Base64.encodeToString(image.readAllBytes(), Base64.NO_WRAP);
        } catch (IOException e) {
            listener.onImageUploaded(null, e.toString());
            return;
        }
        ApiClient.getInstance().getCommentService().uploadDoubtFile("chat" + extension, file).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    listener.onImageUploaded(response.body().getAsJsonObject("data").get("path").getAsString(), null);
                } else {
                    listener.onImageUploaded(null, ApiErrors.messageOf(response));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                listener.onImageUploaded(null, t.toString());
            }
        });
    }
}
