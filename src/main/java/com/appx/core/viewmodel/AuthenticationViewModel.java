package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.Appx;
import com.appx.core.activity.SignUpWithExtraFieldsActivity;
import com.appx.core.model.SignUpResponse;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import app.api.ApiClient;
import logging.Logger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import util.SessionManager;

/** Sign-up against the backend. */
public class AuthenticationViewModel extends ViewModel {

    /**
     * Creates the user on the backend with the sign-up form's fields (image: base64, or ""). On
     * success the session holds the new user and listener.onSignUpSuccess() runs; otherwise
     * listener.onSignUpFailure(message).
     */
    public void signUpWithExtraFields2(String email, String password, String phone, String name, String guardianName,
                                       String state, String district, String address, String pincode, String image,
                                       SignUpWithExtraFieldsActivity listener) {
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("password", password);
        params.put("phone", phone);
        params.put("name", name);
        params.put("guardian_name", guardianName);
        params.put("state", state);
        params.put("district", district);
        params.put("address", address);
        params.put("pincode", pincode);
        params.put("image", image);
        ApiClient.getInstance().getService().signUpUser(params).enqueue(new Callback<SignUpResponse>() {
            @Override
            public void onResponse(Call<SignUpResponse> call, Response<SignUpResponse> response) {
                SignUpResponse body = response.body();
                if (response.isSuccessful() && body != null && body.getData() != null) {
                    SignUpResponse.User user = body.getData();
                    new SessionManager(Appx.context).signIn(user.getUserid(), user.getName(), user.getToken());
                    listener.onSignUpSuccess();
                    return;
                }
                listener.onSignUpFailure(errorMessage(response));
            }

            @Override
            public void onFailure(Call<SignUpResponse> call, Throwable t) {
                Logger.debug("Sign-up: " + t.getMessage());
                listener.onSignUpFailure(t.getMessage());
            }
        });
    }

    /** The backend's message for a refused call, else its HTTP status. */
    private static String errorMessage(Response<SignUpResponse> response) {
        try {
            SignUpResponse error = new Gson().fromJson(response.errorBody().charStream(), SignUpResponse.class);
            if (error != null && error.getMessage() != null) {
                return error.getMessage();
            }
        } catch (RuntimeException e) {
            Logger.debug("Sign-up: unreadable answer: " + e.getMessage());
        }
        return "HTTP " + response.code();
    }
}
