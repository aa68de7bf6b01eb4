package com.appx.core.viewmodel;

import android.app.Activity;
import androidx.lifecycle.ViewModel;

import com.appx.core.Appx;
import com.appx.core.activity.NewSignUpActivity;
import com.appx.core.activity.OTPAuthenticationActivity;
import com.appx.core.activity.OTPSignInActivity;
import com.appx.core.activity.SignUpWithExtraFieldsActivity;
import com.appx.core.model.NewSignUpPostModel;
import com.appx.core.model.OTPSignInResponse;
import com.appx.core.model.SignUpResponse;
import com.appx.core.model.StatusResponseModel;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import app.api.ApiClient;
import app.payment.ApiErrors;
import com.appx.core.model.UpdateNameResponse;
import logging.Logger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import util.SessionManager;
import android.view.View;
import com.appx.core.activity.ChangePasswordActivity;
import com.appx.core.activity.ForgotPasswordActivity;
import com.appx.core.activity.OTPSignUpActivity;

/** Sign-up, and sign-in by a texted one-time code, against the backend. */
public class AuthenticationViewModel extends ViewModel {
    /** Goes on to the new password for the user (userId: their email or phone) with the reset code, which the backend checks with it. */
    public void resetPasswordVerifyOTP(String userId, String otp, ForgotPasswordActivity activity) {
        activity.progressDialog.dismiss();
        activity.startActivity(new android.content.Intent(activity, ChangePasswordActivity.class).putExtra("email", userId).putExtra("otp", otp));
        activity.finish();
    }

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

    /** The same check for the OTP page: the answer (the user, then signed in, or the refusal) goes to afterResponse. */
    public void verifyOtp(String phone, String otp, OTPAuthenticationActivity listener) {
        ApiClient.getInstance().getService().verifyOtpByEmail(phone, otp).enqueue(new Callback<OTPSignInResponse>() {
            @Override
            public void onResponse(Call<OTPSignInResponse> call, Response<OTPSignInResponse> response) {
                OTPSignInResponse body = response.body();
                if (response.isSuccessful() && body != null && body.getData() != null) {
                    signIn(body.getData());
                    listener.afterResponse(body);
                    return;
                }
                listener.afterResponse(new OTPSignInResponse(0, errorMessage(response), null));
            }

            @Override
            public void onFailure(Call<OTPSignInResponse> call, Throwable t) {
                listener.afterResponse(new OTPSignInResponse(0, t.getMessage(), null));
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

    /** Signs up with the extra fields (gender, height, weight, date of birth); the screen hears how it went. */
    public void signUpWithExtraFields(Activity activity, NewSignUpActivity listener, NewSignUpPostModel postModel) {
        Map<String, String> params = new HashMap<>();
        for (Map.Entry<String, com.google.gson.JsonElement> field : new Gson().toJsonTree(postModel).getAsJsonObject().entrySet()) {
            params.put(field.getKey(), field.getValue().getAsString());
        }
        ApiClient.getInstance().getService().signUpUser(params).enqueue(new Callback<SignUpResponse>() {
            @Override
            public void onResponse(Call<SignUpResponse> call, Response<SignUpResponse> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    signIn(response.body().getData());
                    listener.onSignUpSuccess();
                    return;
                }
                listener.onSignUpFailure(errorMessage(response));
            }

            @Override
            public void onFailure(Call<SignUpResponse> call, Throwable t) {
                listener.onSignUpFailure(t.getMessage());
            }
        });
    }

    /** Asks the backend to text a new code to phone: listener.onOtpResent(null) once it is on its way, else with the message. */
    public void getOTP(String phone, OTPAuthenticationActivity listener) {
        ApiClient.getInstance().getService().sendOtp(phone, android.provider.Settings.Secure.getString(listener.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID)).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                listener.onOtpResent(response.isSuccessful() ? null : errorMessage(response));
            }

            @Override
            public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                listener.onOtpResent(String.valueOf(t.getMessage()));
            }
        });
    }

    /** Sets the password of the user with this email or phone, checked by the reset code; the screen hears how it went. */
    public void changePassword(String email, String password, String otp, ChangePasswordActivity listener) {
        ApiClient.getInstance().getService().changePasswordWithOtp(email, password, otp).enqueue(new Callback<UpdateNameResponse>() {
            @Override
            public void onResponse(Call<UpdateNameResponse> call, Response<UpdateNameResponse> response) {
                listener.onPasswordChanged(response.isSuccessful(), response.isSuccessful() ? response.body().getMessage() : ApiErrors.messageOf(response));
            }

            @Override
            public void onFailure(Call<UpdateNameResponse> call, Throwable t) {
                listener.onPasswordChanged(false, t.getMessage());
            }
        });
    }

    /** Asks the backend to send a password-reset code to the user with this email or phone; the screen hears how it went. */
    public void verifyEmailForOtp(String email, ForgotPasswordActivity listener) {
        ApiClient.getInstance().getService().checkEmailForReset(email).enqueue(new Callback<UpdateNameResponse>() {
            @Override
            public void onResponse(Call<UpdateNameResponse> call, Response<UpdateNameResponse> response) {
                listener.onOtpAnswer(response.isSuccessful(), response.isSuccessful() ? response.body().getMessage() : ApiErrors.messageOf(response));
            }

            @Override
            public void onFailure(Call<UpdateNameResponse> call, Throwable t) {
                listener.onOtpAnswer(false, t.getMessage());
            }
        });
    }

    /** Saves the profile (userid, name, phone, state, district...) of the signed-in user; the form hears how it went. */
    public void updateProfileThroughOTP(HashMap<String, String> user, OTPSignUpActivity listener) {
        ApiClient.getInstance().getService().updateProfile(user).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                listener.onProfileUpdated(response.isSuccessful(), response.isSuccessful() ? response.body().getMessage() : ApiErrors.messageOf(response));
            }

            @Override
            public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                listener.onProfileUpdated(false, t.getMessage());
            }
        });
    }

    /** Signs the user up and in (home opens), or shows why not and lets the form be sent again. */
    public void makeUserToSignUp(Activity activity, String email, String phone, String name, String referralCode,
            String state, String password, SessionManager sessionManager, View progressBar, View button, String district) {
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("phone", phone);
        params.put("name", name);
        params.put("referral_code", referralCode);
        params.put("state", state);
        params.put("password", password);
        params.put("district", district);
        ApiClient.getInstance().getService().signUpUser(params).enqueue(new Callback<SignUpResponse>() {
            @Override
            public void onResponse(Call<SignUpResponse> call, Response<SignUpResponse> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    SignUpResponse.User user = response.body().getData();
                    sessionManager.signIn(user.getUserid(), user.getName(), user.getToken());
                    activity.startActivity(new android.content.Intent(activity, com.appx.core.activity.MainActivity.class)
                            .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    activity.finish();
                    return;
                }
                failed(errorMessage(response));
            }

            @Override
            public void onFailure(Call<SignUpResponse> call, Throwable t) {
                failed(String.valueOf(t.getMessage()));
            }

            private void failed(String message) {
                progressBar.setVisibility(View.GONE);
                button.setEnabled(true);
                button.setClickable(true);
                com.google.android.material.snackbar.Snackbar.make(button, message, com.google.android.material.snackbar.Snackbar.LENGTH_LONG).show();
            }
        });
    }
}
