package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.Appx;
import com.appx.core.model.CourseModel;
import com.appx.core.model.FolderCourseResponseModel;

import java.util.ArrayList;

import app.api.ApiClient;
import interfaces.FolderCourseCallbacks;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import utils.AppUtils;

/** The courses of a folder and the one picked. */
public class FolderCourseViewModel extends ViewModel {

    private static CourseModel selectedCourse;

    public void setSelectedCourse(CourseModel course) {
        selectedCourse = course;
    }

    public CourseModel getSelectedCourse() {
        return selectedCourse;
    }

    /**
     * Fetches the page of folder courses from offset (get/courselistnewv2, filtered by the
     * NEW_COURSE_FILTER a home tile wrote) for callbacks.onCoursesLoaded; none when the fetch fails.
     */
    public void getFolderCourses(FolderCourseCallbacks callbacks, int offset) {
        String filter = AppUtils.getPreferences(Appx.context).getString("NEW_COURSE_FILTER", "");
        ApiClient.getInstance().getService().getFolderCourseList(String.valueOf(offset), filter).enqueue(new Callback<FolderCourseResponseModel>() {
            @Override
            public void onResponse(Call<FolderCourseResponseModel> call, Response<FolderCourseResponseModel> response) {
                callbacks.onCoursesLoaded(response.body() == null || response.body().getData() == null
                        ? new ArrayList<>() : response.body().getData());
            }

            @Override
            public void onFailure(Call<FolderCourseResponseModel> call, Throwable t) {
                callbacks.onCoursesLoaded(new ArrayList<>());
            }
        });
    }
}
