package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.model.CourseCategoriesModel;
import com.appx.core.model.CourseCategoryItem;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import logging.Logger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Course catalogue state. */
public class CourseViewModel extends ViewModel {

    private final List<CourseCategoryItem> courseCategories = new ArrayList<>();

    /** Fetches the exam categories from the backend into the cache. */
    public void fetchCategories() {
        ApiClient.getInstance().getService().getMultipleCourseCategories().enqueue(new Callback<CourseCategoriesModel>() {
            @Override
            public void onResponse(Call<CourseCategoriesModel> call, Response<CourseCategoriesModel> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    courseCategories.clear();
                    courseCategories.addAll(response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<CourseCategoriesModel> call, Throwable t) {
                Logger.debug("Categories: " + t.getMessage());
            }
        });
    }

    /** The exam categories fetched so far; never null. */
    public List<CourseCategoryItem> getCourseCategoriesFromCache() {
        return courseCategories;
    }
}
