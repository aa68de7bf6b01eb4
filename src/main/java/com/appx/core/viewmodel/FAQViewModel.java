/*
 * Fetches a course's FAQs and always gives callbacks.showFaqs a list, never null.
 */
package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.model.FAQResponseModel;

import java.util.ArrayList;

import app.api.ApiClient;
import app.common.FaqCallbacks;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Questions and answers about a course. */
public class FAQViewModel extends ViewModel {

    /** Fetches the course's FAQs from the backend for callbacks.showFaqs (none when the fetch fails). */
    public void getFAQs(String courseId, FaqCallbacks callbacks, boolean refresh) {
        // The course id goes as the only entry of the map, under course_id.
        ApiClient.getInstance().getService().getFaqs(java.util.Collections.singletonMap("course_id", courseId)).enqueue(new Callback<FAQResponseModel>() {
            @Override
            public void onResponse(Call<FAQResponseModel> call, Response<FAQResponseModel> response) {
                // A missing body or data list becomes an empty list, so the screen can render it
                // without null checks.
                callbacks.showFaqs(response.body() == null || response.body().getData() == null ? new ArrayList<>() : response.body().getData());
            }

            @Override
            public void onFailure(Call<FAQResponseModel> call, Throwable t) {
                // A network error also gives an empty list, which looks the same as a course with
                // no FAQs.
                callbacks.showFaqs(new ArrayList<>());
            }
        });
    }
}
