/*
 * Both lookups build a one-entry query with byType and a callback with answer; they differ only in
 * the endpoint they call. getPDF asks the PDF section and getStudyMaterialsByType the material
 * list. Each call makes its own map and callback, so requests running together share nothing.
 */
package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.model.MaterialResponse;

import java.util.HashMap;
import java.util.Map;

import app.api.ApiClient;
import app.interfaces.StudyMaterialCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Study material from the backend, by type or from the PDF section. */
public class StudyMaterialViewModel extends ViewModel {

    public void getPDF(String type, StudyMaterialCallback callback) {
        ApiClient.getInstance().getService().getPdfSection(byType(type)).enqueue(answer(callback));
    }

    public void getStudyMaterialsByType(String type, StudyMaterialCallback callback) {
        ApiClient.getInstance().getService().getStudyMaterialByType(byType(type)).enqueue(answer(callback));
    }

    private static Map<String, String> byType(String type) {
        Map<String, String> query = new HashMap<>();
        // The key "type" is the query parameter name; the value is put as given, null included.
        query.put("type", type);
        return query;
    }

    /** The list (maybe empty) on success; onNoData on an error answer or a failed request. */
    private static Callback<MaterialResponse> answer(StudyMaterialCallback callback) {
        return new Callback<MaterialResponse>() {
            @Override
            public void onResponse(Call<MaterialResponse> call, Response<MaterialResponse> response) {
                // A null body or null data counts as an error answer.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    callback.onStudyMaterialsLoaded(response.body().getData());
                } else {
                    callback.onNoData();
                }
            }

            @Override
            public void onFailure(Call<MaterialResponse> call, Throwable t) {
                // Network failures and error answers both end in onNoData, so the callback cannot
                // tell them apart.
                callback.onNoData();
            }
        };
    }
}
