package com.appx.core.viewmodel;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.appx.core.Appx;

import com.appx.core.model.CourseCategoriesModel;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseResponseModel;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.model.StatusResponseModel;
import com.razorpay.PaymentResultListener;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.payment.ApiErrors;
import app.payment.DemoVerificationListener;
import listener.CourseListListener;
import logging.Logger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import util.SessionManager;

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

    private final PaymentViewModel paymentViewModel = new PaymentViewModel();

    /** Fetches all courses (get/courselist), with the user's is_paid, for the listener. */
    public void fetchCourseList(CourseListListener listener) {
        enqueueCourses(ApiClient.getInstance().getService().getCourseListAll(), listener);
    }

    /** Fetches one course (get/course_by_id), as a one-item list, for the listener. */
    public void fetchCourseById(String id, CourseListListener listener) {
        enqueueCourses(ApiClient.getInstance().getService().getCourseById(id), listener);
    }

    private static void enqueueCourses(Call<CourseResponseModel> call, CourseListListener listener) {
        call.enqueue(new Callback<CourseResponseModel>() {
            @Override
            public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    listener.onCoursesLoaded(response.body().getData());
                } else {
                    listener.onCoursesFailed(ApiErrors.messageOf(response));
                }
            }

            @Override
            public void onFailure(Call<CourseResponseModel> call, Throwable t) {
                listener.onCoursesFailed(t.getMessage());
            }
        });
    }

    /** Checks a coupon for a course; see PaymentViewModel.discount. */
    public void discount(Context context, DiscountRequestModel request) {
        paymentViewModel.discount(context, request);
    }

    /** Makes an order and opens the checkout; see PaymentViewModel.callPaymentApi. */
    public void callPaymentApi(PaymentResultListener listener, int itemId, int itemType, String title, String price,
                               Activity activity, int referCredits, int isStudyMaterialSelected, int installmentNo) {
        paymentViewModel.callPaymentApi(listener, itemId, itemType, title, price, activity, referCredits, isStudyMaterialSelected, installmentNo);
    }

    /** Sends the demo code (OTP) the user typed for the course to the backend, which checks it. */
    public void requestDemoVerification(DemoVerificationListener listener, String courseId, String otp) {
        String userId = new SessionManager(Appx.context).getUserId();
        ApiClient.getInstance().getService().verifyDemoRequest(userId, courseId, "1", otp)
                .enqueue(new Callback<StatusResponseModel>() {
                    @Override
                    public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            listener.onDemoVerified(response.body().getMessage());
                        } else {
                            listener.onDemoRejected(ApiErrors.messageOf(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                        listener.onDemoRejected(t.getMessage());
                    }
                });
    }
}
