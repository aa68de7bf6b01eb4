/*
 * Asks the backend for the blogs and hands the result to a BlogListener once Retrofit calls back.
 * The listener gets the list on success and null otherwise, so it must handle null.
 */
package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.model.NewBlogsResponseModel;

import app.api.ApiClient;
import app.listener.BlogListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Current-affairs content from the backend: the blogs. */
public class CurrentAffairsViewModel extends ViewModel {

    /** All blogs (start -1); null to the listener when the request fails. */
    public void getNewBlogs(BlogListener listener) {
        ApiClient.getInstance().getService().getBlogs("-1").enqueue(new Callback<NewBlogsResponseModel>() {
            @Override
            public void onResponse(Call<NewBlogsResponseModel> call, Response<NewBlogsResponseModel> response) {
                // A non-2xx status and an empty body both count as failure here and give null, the
                // same as a network error.
                listener.showBlogs(response.isSuccessful() && response.body() != null ? response.body().getData() : null);
            }

            @Override
            public void onFailure(Call<NewBlogsResponseModel> call, Throwable t) {
                listener.showBlogs(null);
            }
        });
    }
}
