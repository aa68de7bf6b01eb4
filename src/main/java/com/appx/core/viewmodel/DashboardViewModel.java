package com.appx.core.viewmodel;

import com.appx.core.model.CustomResponse;

import androidx.lifecycle.ViewModel;

import com.appx.core.Appx;
import com.appx.core.model.SliderModel;
import com.appx.core.model.SliderResponse;
import com.appx.core.model.TestimonialsResponseModel;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import com.appx.core.activity.TestimonialActivity;
import listener.ContentListener;
import listener.HomeNavigationListener;
import logging.Logger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import util.SessionManager;

/** The home screen's data: the slider, the channel's videos. */
public class DashboardViewModel extends ViewModel {

    private final List<SliderModel> sliderData = new ArrayList<>();
    private boolean cleared;

    /**
     * Fetches the sliders from the backend and then calls listener.setupSliderView(). With sliders
     * already held and no refresh asked for, the listener gets them at once. A failed fetch leaves
     * the screen as it is.
     */
    public void fetchSliderData(HomeNavigationListener listener, boolean refresh) {
        if (!refresh && !sliderData.isEmpty()) {
            listener.setupSliderView();
            return;
        }
        String userId = new SessionManager(Appx.context).getUserId();
        ApiClient.getInstance().getService().getSlider("0", userId == null ? 0 : Integer.parseInt(userId)).enqueue(new Callback<SliderResponse>() {
            @Override
            public void onResponse(Call<SliderResponse> call, Response<SliderResponse> response) {
                if (cleared || !response.isSuccessful() || response.body() == null || response.body().getData() == null) {
                    Logger.debug("Sliders: HTTP " + response.code());
                    return;
                }
                sliderData.clear();
                sliderData.addAll(response.body().getData());
                listener.setupSliderView();
            }

            @Override
            public void onFailure(Call<SliderResponse> call, Throwable t) {
                Logger.debug("Sliders: " + t.getMessage());
            }
        });
    }

    /** The sliders fetched so far; never null. */
    public List<SliderModel> getSliderData() {
        return sliderData;
    }

    @Override
    protected void onCleared() {
        cleared = true;
    }

    /** Posts the user's testimonial (post/insert_testimonial) and tells the screen how it went. */
    public void postTestimonial(String userId, int rating, String testimonial, TestimonialActivity listener) {
        ApiClient.getInstance().getService().insertTestimonial(userId, rating, testimonial).enqueue(new Callback<CustomResponse>() {
            @Override
            public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                listener.onTestimonialPosted(response.isSuccessful() ? null : app.payment.ApiErrors.messageOf(response));
            }

            @Override
            public void onFailure(Call<CustomResponse> call, Throwable t) {
                listener.onTestimonialPosted(t.getMessage());
            }
        });
    }

    /** As fetchSliderData for the home screen, then listener.setupSlider(); after a refresh the screen fetches the rest of its data again (refreshContent). */
    public void fetchSliderData(ContentListener listener, boolean refresh) {
        fetchSliderData(new HomeNavigationListener() {
            @Override
            public void openDrawer() {
            }

            @Override
            public void setupSliderView() {
                listener.setupSlider();
                if (refresh) listener.refreshContent();
            }
        }, refresh);
    }

    /** Fetches the approved testimonials (get/approved_testimonials) for listener.onTestimonialsLoaded; none when the fetch fails. */
    public void getTestimonials(ContentListener listener) {
        ApiClient.getInstance().getService().getApprovedTestimonials("0").enqueue(new Callback<TestimonialsResponseModel>() {
            @Override
            public void onResponse(Call<TestimonialsResponseModel> call, Response<TestimonialsResponseModel> response) {
                if (!cleared) listener.onTestimonialsLoaded(response.isSuccessful() && response.body() != null ? response.body().getData() : null);
            }

            @Override
            public void onFailure(Call<TestimonialsResponseModel> call, Throwable t) {
                if (!cleared) listener.onTestimonialsLoaded(null);
            }
        });
    }

    /** Fetches the course's featured coupons from the backend for callbacks.showFeaturedDiscounts (none when the fetch fails). */
    public void getFeaturedDiscountsByCourseId(app.common.FeaturedDiscountCallbacks callbacks, String courseId, boolean refresh) {
        ApiClient.getInstance().getService().getFeaturedDiscounts(java.util.Collections.singletonMap("course_id", courseId))
                .enqueue(new Callback<com.appx.core.model.FeaturedDiscountsResponseModel>() {
                    @Override
                    public void onResponse(Call<com.appx.core.model.FeaturedDiscountsResponseModel> call, Response<com.appx.core.model.FeaturedDiscountsResponseModel> response) {
                        callbacks.showFeaturedDiscounts(response.body() == null ? null : response.body().getData());
                    }

                    @Override
                    public void onFailure(Call<com.appx.core.model.FeaturedDiscountsResponseModel> call, Throwable t) {
                        callbacks.showFeaturedDiscounts(null);
                    }
                });
    }

    /**
     * The channel's newest videos for listener: the keys of youtube/get_random_apikeys, kept under YOUTUBE_API_LIST,
     * then YouTube's search of the first key's channel. A failed call leaves the list as it is.
     */
    public void fetchChannelVideos(android.content.SharedPreferences pref, java.util.function.Consumer<List<com.appx.core.model.YoutubeVideoModel>> listener) {
        app.api.ApiService api = ApiClient.getInstance().getService();
        CourseClassesViewModel.fetch(api.getRandomApiKeys("0"), com.appx.core.model.YoutubeApiModel::getData, "YouTube keys", keys -> {
            if (cleared) return;
            pref.edit().putString("YOUTUBE_API_LIST", new com.google.gson.Gson().toJson(keys)).apply();
            if (!keys.isEmpty()) {
                com.appx.core.model.YoutubeApiResponseItem key = keys.get(0);
                CourseClassesViewModel.fetch(api.searchYoutubeMax("snippet", key.getApiKey(), key.getChannelId(), "date", 20),
                        com.appx.core.model.YoutubeDataApiModel::getItems, "YouTube videos", videos -> {
                            if (!cleared) listener.accept(videos);
                        });
            }
        });
    }

    /** The featured coupon the user picked (SELECTED_DISCOUNT_MODEL), or null. */
    public com.appx.core.model.FeaturedDiscountDataModel getSelectedDiscountModel() {
        String json = utils.AppUtils.getPreferences(Appx.context).getString("SELECTED_DISCOUNT_MODEL", null);
        return json == null ? null : new com.google.gson.Gson().fromJson(json, com.appx.core.model.FeaturedDiscountDataModel.class);
    }
}
