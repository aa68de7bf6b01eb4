package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.model.ShortsResponseModel;

import app.api.ApiClient;
import app.interfaces.ShortsCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Shorts from the backend, a page at a time. */
public class ShortsViewModel extends ViewModel {

    /** The page of shorts that starts at offset start; null to the callback when it fails. */
    public void getShorts(int start, ShortsCallback callback) {
        ApiClient.getInstance().getService().getShorts(String.valueOf(start)).enqueue(new Callback<ShortsResponseModel>() {
            @Override
            public void onResponse(Call<ShortsResponseModel> call, Response<ShortsResponseModel> response) {
                callback.onShortsLoaded(response.isSuccessful() && response.body() != null ? response.body().getData() : null);
            }

            @Override
            public void onFailure(Call<ShortsResponseModel> call, Throwable t) {
                callback.onShortsLoaded(null);
            }
        });
    }
}
