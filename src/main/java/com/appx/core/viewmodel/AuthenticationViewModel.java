package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.Appx;
import com.appx.core.activity.OTPSignInActivity;
import com.appx.core.activity.SignUpWithExtraFieldsActivity;
import com.appx.core.model.OTPSignInResponse;
import com.appx.core.model.SignUpResponse;
import com.appx.core.model.StatusResponseModel;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import app.api.ApiClient;
import logging.Logger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import util.SessionManager;

/** Sign-up, and sign-in by a texted one-time code, against the backend. */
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
                    signIn(body.getData());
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

    /**
     * Asks the backend to text a one-time code to phone, which must be a user's:
     * listener.onOtpSent() once it is on its way, else listener.onOtpFailure(message).
     */
    public void sendOtp(String phone, String deviceId, OTPSignInActivity listener) {
        ApiClient.getInstance().getService().sendOtp(phone, deviceId).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                if (response.isSuccessful()) {
                    listener.onOtpSent();
                } else {
                    listener.onOtpFailure(errorMessage(response));
                }
            }

            @Override
            public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                Logger.debug("Send OTP: " + t.getMessage());
                listener.onOtpFailure(t.getMessage());
            }
        });
    }

    /**
     * Checks the code texted to phone. When it is right the session holds the user, as after a
     * sign-up, and listener.onSignInSuccess() runs; otherwise listener.onOtpFailure(message).
     */
    public void verifyOtp(String phone, String otp, OTPSignInActivity listener) {
        ApiClient.getInstance().getService().verifyOtpByEmail(phone, otp).enqueue(new Callback<OTPSignInResponse>() {
            @Override
            public void onResponse(Call<OTPSignInResponse> call, Response<OTPSignInResponse> response) {
                OTPSignInResponse body = response.body();
                if (response.isSuccessful() && body != null && body.getData() != null) {
                    signIn(body.getData());
                    listener.onSignInSuccess();
                    return;
                }
                listener.onOtpFailure(errorMessage(response));
            }

            @Override
            public void onFailure(Call<OTPSignInResponse> call, Throwable t) {
                Logger.debug("Verify OTP: " + t.getMessage());
                listener.onOtpFailure(t.getMessage());
            }
        });
    }

    /** Keeps the user the backend signed in (or up) in the session. */
    private static void signIn(SignUpResponse.User user) {
        new SessionManager(Appx.context).signIn(user.getUserid(), user.getName(), user.getToken());
    }

    /** The backend's message for a refused call, else its HTTP status. */
    private static String errorMessage(Response<?> response) {
        try {
            StatusResponseModel error = new Gson().fromJson(response.errorBody().charStream(), StatusResponseModel.class);
            if (error != null && error.getMessage() != null) {
                return error.getMessage();
            }
        } catch (RuntimeException e) {
            Logger.debug("Unreadable answer: " + e.getMessage());
        }
        return "HTTP " + response.code();
    }
}
