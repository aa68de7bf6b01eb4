/*
 * Loads the combo courses with one asynchronous call and passes them to a caller's Consumer; the
 * view model holds no state between calls.
 */
package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.Appx;
import com.appx.core.model.ComboModel;
import com.appx.core.model.ComboResponseModel;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import app.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import util.SessionManager;

/** The combo courses' state. */
public class ComboViewModel extends ViewModel {
    /** The combo courses (get/getcombo) for loaded; none when the fetch fails. */
    public void fetchCombos(Consumer<List<ComboModel>> loaded) {
        // The first argument is always 0, and the user id comes from the session.
        ApiClient.getInstance().getService().getCombos(0, new SessionManager(Appx.context).getUserId()).enqueue(new Callback<ComboResponseModel>() {
            @Override
            public void onResponse(Call<ComboResponseModel> call, Response<ComboResponseModel> response) {
                // On this path the consumer always gets a non-null list: the backend's data, or an
                // empty list for an HTTP error or a missing body or data. Callers can therefore
                // skip a null check, but they cannot tell an error from no combos.
                loaded.accept(response.isSuccessful() && response.body() != null && response.body().getData() != null
                        ? response.body().getData() : new ArrayList<>());
            }

            @Override
            public void onFailure(Call<ComboResponseModel> call, Throwable t) {
                // A network failure also yields an empty list.
                loaded.accept(new ArrayList<>());
            }
        });
    }
}
