package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.model.JobNotificationResponse;

import app.api.ApiClient;
import app.interfaces.JobNotificationCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Job notifications from the backend, a page at a time. */
public class JobNotificationViewModel extends ViewModel {

    /** The page of jobs of this type that starts at offset start; null to the callback when it fails. */
    public void getJobNotification(int jobType, int start, JobNotificationCallback callback) {
        ApiClient.getInstance().getService().getJobNotifications(start, jobType).enqueue(new Callback<JobNotificationResponse>() {
            @Override
            public void onResponse(Call<JobNotificationResponse> call, Response<JobNotificationResponse> response) {
                callback.showJobs(response.isSuccessful() && response.body() != null ? response.body().getData() : null);
            }

            @Override
            public void onFailure(Call<JobNotificationResponse> call, Throwable t) {
                callback.showJobs(null);
            }
        });
    }
}
