/*
 * Fetches a course's instructors and always gives callbacks.showFaculties a non-null list.
 */
package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.model.FacultyResponseModel;

import java.util.ArrayList;

import app.api.ApiClient;
import app.common.FacultyCallbacks;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The teachers of a course. */
public class FacultyViewModel extends ViewModel {

    /** Fetches the course's teachers from the backend for callbacks.showFaculties (none when the fetch fails). */
    public void getFaculties(String courseId, FacultyCallbacks callbacks, boolean refresh) {
        // Sends the course id as the only course_id entry of the map passed to getInstructors.
        ApiClient.getInstance().getService().getInstructors(java.util.Collections.singletonMap("course_id", courseId)).enqueue(new Callback<FacultyResponseModel>() {
            @Override
            public void onResponse(Call<FacultyResponseModel> call, Response<FacultyResponseModel> response) {
                // A null body or null data becomes an empty list, so the screen never receives
                // null.
                callbacks.showFaculties(response.body() == null || response.body().getData() == null ? new ArrayList<>() : response.body().getData());
            }

            @Override
            public void onFailure(Call<FacultyResponseModel> call, Throwable t) {
                // A network failure shows the same empty list as a course without teachers.
                callbacks.showFaculties(new ArrayList<>());
            }
        });
    }
}
