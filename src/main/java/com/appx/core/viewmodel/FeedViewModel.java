/*
 * Requests one page of posts and reports either the list or an error message to a FeedListener.
 */
package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.model.FeedResponseModel;

import java.util.HashMap;
import java.util.Map;

import app.api.ApiClient;
import app.payment.ApiErrors;
import listener.FeedListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Feed state. */
public class FeedViewModel extends ViewModel {

    public void getFeed(String courseId, Object listener, boolean allCourses, int page, String feedType) {
        // The listener is typed Object, so passing anything other than a FeedListener throws
        // ClassCastException here.
        FeedListener feed = (FeedListener) listener;
        Map<String, String> query = new HashMap<>();
        // When allCourses is set, "-1" replaces the course id. The page is sent as text, so 2
        // becomes "2".
        query.put("courseid", allCourses ? "-1" : courseId);
        query.put("start", String.valueOf(page));
        query.put("type", feedType == null ? "" : feedType);
        ApiClient.getInstance().getService().getPosts(query).enqueue(new Callback<FeedResponseModel>() {
            @Override
            public void onResponse(Call<FeedResponseModel> call, Response<FeedResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    feed.onFeedLoaded(response.body().getData());
                } else {
                    // A non-2xx status or empty body becomes a message from ApiErrors.messageOf.
                    // On a network failure the exception's message is used instead.
                    feed.onErrorMessage(ApiErrors.messageOf(response));
                }
            }

            @Override
            public void onFailure(Call<FeedResponseModel> call, Throwable t) {
                feed.onErrorMessage(t.getMessage());
            }
        });
    }
}
