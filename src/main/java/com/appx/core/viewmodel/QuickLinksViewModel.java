/*
 * Requests one page of quick links and always answers the activity with a list, so the activity
 * needs no null check.
 */
package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.activity.QuickLinksActivity;
import com.appx.core.model.QuickLinkResponseModel;

import java.util.ArrayList;

import app.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The quick links from the backend. */
public class QuickLinksViewModel extends ViewModel {
    /** A page of the links (from offset) to the activity; none when the request fails. */
    public void getQuickLinks(QuickLinksActivity activity, int offset) {
        ApiClient.getInstance().getService().getQuickLinks(offset).enqueue(new Callback<QuickLinkResponseModel>() {
            @Override
            public void onResponse(Call<QuickLinkResponseModel> call, Response<QuickLinkResponseModel> response) {
                // A failed HTTP status, a null body or null data each give ok false, and then an
                // empty list.
                boolean ok = response.isSuccessful() && response.body() != null && response.body().getData() != null;
                activity.showQuickLinks(ok ? response.body().getData() : new ArrayList<>());
            }

            @Override
            public void onFailure(Call<QuickLinkResponseModel> call, Throwable t) {
                // A network failure looks the same as a page with no links.
                activity.showQuickLinks(new ArrayList<>());
            }
        });
    }
}
