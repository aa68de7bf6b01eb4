package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.LiveUpcomingResponse;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.RecordedUpcomingResponseModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import app.api.ApiClient;
import logging.Logger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The classes of a bought (or free) course, live and recorded, fetched from the backend. */
public class CourseClassesViewModel extends ViewModel {

    /** get/live_upcoming_course_classv2?courseid=&start=-1: the course's live classes. */
    public void fetchLiveClasses(String courseId, Consumer<List<LiveVideoModel>> listener) {
        Map<String, String> query = new HashMap<>();
        query.put("courseid", courseId);
        query.put("start", "-1");
        ApiClient.getInstance().getService().getLiveUpcomingClasses(query).enqueue(new Callback<LiveUpcomingResponse>() {
            @Override
            public void onResponse(Call<LiveUpcomingResponse> call, Response<LiveUpcomingResponse> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    listener.accept(response.body().getData());
                } else {
                    Logger.debug("live classes of " + courseId + ": HTTP " + response.code());
                }
            }

            @Override
            public void onFailure(Call<LiveUpcomingResponse> call, Throwable t) {
                Logger.debug("live classes of " + courseId + ": " + t);
            }
        });
    }

    /** get/recorded_upcoming_course_classv2?start=-1&courseid=: the course's recorded classes. */
    public void fetchRecordedClasses(String courseId, Consumer<List<AllRecordModel>> listener) {
        ApiClient.getInstance().getService().getRecordedUpcomingClasses("-1", courseId).enqueue(new Callback<RecordedUpcomingResponseModel>() {
            @Override
            public void onResponse(Call<RecordedUpcomingResponseModel> call, Response<RecordedUpcomingResponseModel> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    listener.accept(response.body().getData());
                } else {
                    Logger.debug("recorded classes of " + courseId + ": HTTP " + response.code());
                }
            }

            @Override
            public void onFailure(Call<RecordedUpcomingResponseModel> call, Throwable t) {
                Logger.debug("recorded classes of " + courseId + ": " + t);
            }
        });
    }
}
