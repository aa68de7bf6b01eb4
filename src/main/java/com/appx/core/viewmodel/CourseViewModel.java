package com.appx.core.viewmodel;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.appx.core.Appx;

import com.appx.core.model.CourseCategoriesModel;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CourseResponseModel;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.model.StatusResponseModel;
import com.razorpay.PaymentResultListener;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import com.appx.core.model.GenericModel;
import app.payment.ApiErrors;
import app.payment.DemoVerificationListener;
import listener.CategoryListener;
import listener.CourseListListener;
import logging.Logger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import util.SessionManager;
import utils.AppUtils;
import app.coursedetail.VideoCourseDetailFragment;
import com.appx.core.model.OfflineCenterCourseModel;

/** Course catalogue state. */
public class CourseViewModel extends ViewModel {
    /** Asks for a demo of the course for this phone number (post/request_demo, which takes no plan); the answer shows as a toast. */
    public void requestDemo(String courseId, String planId, String phone) {
        ApiClient.getInstance().getService().requestDemo(new SessionManager(Appx.context).getUserId(), courseId, "1", phone)
                .enqueue(new Callback<StatusResponseModel>() {
                    @Override
                    public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                        android.widget.Toast.makeText(Appx.context, response.isSuccessful() && response.body() != null
                                ? response.body().getMessage() : ApiErrors.messageOf(response), android.widget.Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                        android.widget.Toast.makeText(Appx.context, t.getMessage(), android.widget.Toast.LENGTH_LONG).show();
                    }
                });
    }
    /** Asks the backend for the signed-in user's access to the course; a refusal is shown as a toast. */
    public void itemAccessRequests(VideoCourseDetailFragment fragment, CourseModel course) {
        String userId = new SessionManager(Appx.context).getUserId();
        ApiClient.getInstance().getService().requestItemAccess(new com.appx.core.model.ItemAccessRequestModel(userId, course.getId(), "1"))
                .enqueue(new Callback<StatusResponseModel>() {
                    @Override
                    public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                        if (!response.isSuccessful()) {
                            android.widget.Toast.makeText(Appx.context, ApiErrors.messageOf(response), android.widget.Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                        android.widget.Toast.makeText(Appx.context, t.getMessage(), android.widget.Toast.LENGTH_LONG).show();
                    }
                });
    }

    private final List<CourseCategoryItem> courseCategories = new ArrayList<>();

    /** Fetches the exam categories from the backend into the cache. */
    public void fetchCategories() {
        fetchCategories(categories -> { });
    }

    /** As fetchCategories(), then gives the cached categories to listener (those held before, when the fetch fails). */
    public void fetchCategories(CategoryListener listener) {
        ApiClient.getInstance().getService().getMultipleCourseCategories().enqueue(new Callback<CourseCategoriesModel>() {
            @Override
            public void onResponse(Call<CourseCategoriesModel> call, Response<CourseCategoriesModel> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    courseCategories.clear();
                    courseCategories.addAll(response.body().getData());
                }
                listener.onCategoriesLoaded(courseCategories);
            }

            @Override
            public void onFailure(Call<CourseCategoriesModel> call, Throwable t) {
                Logger.debug("Categories: " + t.getMessage());
                listener.onCategoriesLoaded(courseCategories);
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

    /** Shared by every CourseViewModel: the screen a course opens has a view model of its own. */
    private static CourseModel selectedCourseModel;

    /** The course the user picked, for the screens it opens. */
    public CourseModel getSelectedCourseModel() {
        return selectedCourseModel;
    }

    public void setSelectedCourse(CourseModel course) {
        selectedCourseModel = course;
    }

    private String selectedCourseId;

    /** The id of the course a purchase is being started for. */
    public void setCourseId(String id) {
        selectedCourseId = id;
    }

    /** Sends the class request (ApiService.postRevisionClass) and tells the form the outcome. */
    public void postRequest(app.coursedetail.RequestFormFragment fragment, com.appx.core.model.RequestFormPostModel request) {
        ApiClient.getInstance().getService().postRevisionClass(request).enqueue(new Callback<GenericModel>() {
            @Override
            public void onResponse(Call<GenericModel> call, Response<GenericModel> response) {
                fragment.showError(response.isSuccessful() ? response.body().getMessage() : app.payment.ApiErrors.messageOf(response));
            }

            @Override
            public void onFailure(Call<GenericModel> call, Throwable t) {
                fragment.showError(t.getMessage());
            }
        });
    }

    private final List<CourseModel> allCourses = new ArrayList<>();

    /**
     * Fetches all courses (as fetchCourseList) and then the exam categories into the cache, for the
     * callback; a failure gives it an empty list.
     */
    public void fetchAllCourses(app.interfaces.CourseCallback callback) {
        fetchCourseList(new CourseListListener() {
            @Override
            public void onCoursesLoaded(List<CourseModel> courses) {
                allCourses.clear();
                allCourses.addAll(courses);
                fetchCategories(categories -> callback.onAllCoursesFetched(courses));
            }

            @Override
            public void onCoursesFailed(String message) {
                callback.onAllCoursesFetched(new ArrayList<>());
            }
        });
    }

    /** Fetches all courses (as fetchCourseList) and lists the fragment's (none on a failure). */
    public void fetchAllCourses(app.coursedetail.ExamCategoryCoursesFragment fragment) {
        fetchCourseList(new CourseListListener() {
            @Override
            public void onCoursesLoaded(List<CourseModel> courses) {
                allCourses.clear();
                allCourses.addAll(courses);
                fragment.showCourses();
            }

            @Override
            public void onCoursesFailed(String message) {
                allCourses.clear();
                fragment.showCourses();
            }
        });
    }

    /** The fetched subscription courses (fetchSubscriptionCourses) of this exam category; with none, the trending ones. */
    public List<CourseModel> getSubcriptionCategoryCourses(String categoryId) {
        return ofCategory(subscriptionCourses.getValue() == null ? new ArrayList<>() : subscriptionCourses.getValue(), categoryId);
    }

    /** The fetched courses (fetchAllCourses) of this exam category; with none, the trending ones. */
    public List<CourseModel> getCategoryCourses(String examCategory) {
        return ofCategory(allCourses, examCategory);
    }

    private static List<CourseModel> ofCategory(List<CourseModel> all, String examCategory) {
        List<CourseModel> courses = new ArrayList<>();
        for (CourseModel course : all) {
            if (examCategory == null ? "1".equals(course.getIsTrending()) : examCategory.equals(course.getExamCategory())) {
                courses.add(course);
            }
        }
        return courses;
    }

    /** Whether the signed-in user has bought a course, as fetchMyCoursePresence last found (the Doubts tab needs one). */
    public boolean isMyCoursePresent() {
        return AppUtils.getPreferences(Appx.context).getBoolean(MY_COURSE_PRESENT, false);
    }

    private static final String MY_COURSE_PRESENT = "MY_COURSE_PRESENT";

    /** Fetches the signed-in user's courses (get/mycoursev2) to find whether they have one, then runs done. */
    public void fetchMyCoursePresence(Runnable done) {
        String userId = new SessionManager(Appx.context).getUserId();
        AppUtils.getPreferences(Appx.context).edit().putBoolean(MY_COURSE_PRESENT, false).apply();
        if (userId == null) {
            done.run();
            return;
        }
        ApiClient.getInstance().getService().getMyCourses(userId).enqueue(new Callback<CourseResponseModel>() {
            @Override
            public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                boolean present = response.isSuccessful() && response.body() != null && response.body().getData() != null
                        && !response.body().getData().isEmpty();
                AppUtils.getPreferences(Appx.context).edit().putBoolean(MY_COURSE_PRESENT, present).apply();
                done.run();
            }

            @Override
            public void onFailure(Call<CourseResponseModel> call, Throwable t) {
                done.run();
            }
        });
    }

    private final androidx.lifecycle.MutableLiveData<com.appx.core.model.GoogleDriveCourseListResponse> gdCourses = new androidx.lifecycle.MutableLiveData<>();

    /** The Google-Drive courses, fetched on the first call and again when refresh; each answer goes to the same LiveData. */
    public androidx.lifecycle.LiveData<com.appx.core.model.GoogleDriveCourseListResponse> getAllGDCourses(boolean refresh) {
        if (refresh || gdCourses.getValue() == null) {
            ApiClient.getInstance().getService().getGoogleDriveCourses().enqueue(new Callback<com.appx.core.model.GoogleDriveCourseListResponse>() {
                @Override
                public void onResponse(Call<com.appx.core.model.GoogleDriveCourseListResponse> call, Response<com.appx.core.model.GoogleDriveCourseListResponse> response) {
                    gdCourses.setValue(response.body());
                }

                @Override
                public void onFailure(Call<com.appx.core.model.GoogleDriveCourseListResponse> call, Throwable t) {
                    gdCourses.setValue(null);
                }
            });
        }
        return gdCourses;
    }

    /** The sub-categories of the courses of this exam category (null when the call fails). */
    public androidx.lifecycle.LiveData<com.appx.core.model.CourseSubCategoryResponse> getCourseSubCategories(String exam) {
        return subCategories(ApiClient.getInstance().getService().getCourseSubCategories(exam));
    }

    /** The sub-category types of this Google-Drive category, once fetched (null if the fetch fails). */
    public androidx.lifecycle.LiveData<com.appx.core.model.CourseSubCategoryResponse> getGDCategory(String category) {
        return subCategories(ApiClient.getInstance().getService().getGoogleDriveSubCategories(category));
    }

    private static androidx.lifecycle.LiveData<com.appx.core.model.CourseSubCategoryResponse> subCategories(Call<com.appx.core.model.CourseSubCategoryResponse> call) {
        androidx.lifecycle.MutableLiveData<com.appx.core.model.CourseSubCategoryResponse> types = new androidx.lifecycle.MutableLiveData<>();
        call.enqueue(new Callback<com.appx.core.model.CourseSubCategoryResponse>() {
            @Override
            public void onResponse(Call<com.appx.core.model.CourseSubCategoryResponse> call, Response<com.appx.core.model.CourseSubCategoryResponse> response) {
                types.setValue(response.body());
            }

            @Override
            public void onFailure(Call<com.appx.core.model.CourseSubCategoryResponse> call, Throwable t) {
                types.setValue(null);
            }
        });
        return types;
    }

    /** Gives the course the user picked to callbacks.showCourseDetails. */
    public void getSelectedCourse(app.common.CourseCallbacks callbacks) {
        callbacks.showCourseDetails(getSelectedCourseModel());
    }

    /** The price to pay for the course (its picked pricing plan's, if any), with the e-book's price when book is 1, plus upSells. */
    public double getTotalPriceInDouble(CourseModel course, int book, int upSells) {
        double total = Double.parseDouble(new app.payment.PaymentHelper(Appx.context).getPlanPrice(course.getPrice())) + upSells;
        return book == 1 && course.getStudyMaterial() != null ? total + Double.parseDouble(course.getStudyMaterial().getDiscountPrice()) : total;
    }

    private OfflineCenterCourseModel selectedOfflineCourse;

    public OfflineCenterCourseModel getSelectedOfflineCourse() {
        return selectedOfflineCourse;
    }

    public void setSelectedOfflineCourse(OfflineCenterCourseModel course) {
        selectedOfflineCourse = course;
    }

    /** get/course_by_teacher_id?teacher_id=: the teacher's courses, listed on fragment (a CourseListFragment). */
    public void fetchAllCoursesByTeacherId(androidx.fragment.app.Fragment fragment, String teacherId) {
        app.payment.PaymentSheet.load(fragment.requireActivity(), ApiClient.getInstance().getService().getPaidCoursesByTeacher(teacherId),
                courses -> ((app.coursedetail.CourseListFragment) fragment).showCourses(courses.getData()));
    }

    /** get/courselist?endpoint=: the courses of that endpoint, listed on fragment (a CourseListFragment). */
    public void fetchAllCoursesByParam(androidx.fragment.app.Fragment fragment, String param) {
        app.payment.PaymentSheet.load(fragment.requireActivity(), ApiClient.getInstance().getService().getCourseListByEndpoint(param),
                courses -> ((app.coursedetail.CourseListFragment) fragment).showCourses(courses.getData()));
    }

    /** get/freecourselist: the free courses, to listener (a CourseCallback; none on failure). */
    public void fetchFreeCourseList(Object listener) {
        coursesTo(ApiClient.getInstance().getService().getFreeCourses(), listener);
    }

    /** get/mycoursev2?userid=&exam_id=: the user's courses of the class (a course category id), to listener (a CourseCallback). */
    public void fetchMyCoursesByClass(String classId, Object listener) {
        coursesTo(ApiClient.getInstance().getService().getMyCoursesByExam(new SessionManager(Appx.context).getUserId(), Integer.parseInt(classId)), listener);
    }

    /** get/courselist?exam_id=: the courses of the class (a course category id), to listener (a CourseCallback). */
    public void fetchAllCoursesByClass(String classId, Object listener) {
        coursesTo(ApiClient.getInstance().getService().getCourseListByExam(Integer.parseInt(classId)), listener);
    }

    /** The courses fetchSubscriptionCourses fetched last (none on a failure). */
    public final androidx.lifecycle.MutableLiveData<List<CourseModel>> subscriptionCourses = new androidx.lifecycle.MutableLiveData<>();

    /** get/courselistsubscription: the subscription's courses, into subscriptionCourses. */
    public void fetchSubscriptionCourses(String subscriptionId) {
        enqueueCourses(ApiClient.getInstance().getService().getSubscriptionCourses(), new CourseListListener() {
            @Override
            public void onCoursesLoaded(List<CourseModel> courses) {
                subscriptionCourses.setValue(courses);
            }

            @Override
            public void onCoursesFailed(String message) {
                subscriptionCourses.setValue(new ArrayList<>());
            }
        });
    }

    /** get/mycoursev2: the signed-in user's courses, to listener (a CourseCallback; none on failure). */
    public void fetchMyCourses(Object listener) {
        coursesTo(ApiClient.getInstance().getService().getMyCourses(new SessionManager(Appx.context).getUserId()), listener);
    }

    private static void coursesTo(Call<CourseResponseModel> call, Object listener) {
        call.enqueue(new Callback<CourseResponseModel>() {
            @Override
            public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                boolean ok = response.isSuccessful() && response.body() != null && response.body().getData() != null;
                ((app.interfaces.CourseCallback) listener).onAllCoursesFetched(ok ? response.body().getData() : new ArrayList<>());
            }

            @Override
            public void onFailure(Call<CourseResponseModel> call, Throwable t) {
                ((app.interfaces.CourseCallback) listener).onAllCoursesFetched(new ArrayList<>());
            }
        });
    }

    /** get/course_class_by_concept?courseid=&subjectid=&topicid=&conceptid=: the concept's recorded classes, given to listener. */
    @SuppressWarnings("unchecked")
    public void getAllRecorded(String courseId, String subjectId, String topicId, String conceptId, Object listener) {
        java.util.Map<String, String> query = new java.util.HashMap<>();
        query.put("courseid", courseId);
        query.put("subjectid", subjectId);
        query.put("topicid", topicId);
        query.put("conceptid", conceptId);
        CourseClassesViewModel.fetch(ApiClient.getInstance().getService().fetchRecords("get/course_class_by_concept", query),
                com.appx.core.model.AllRecordResponse::getData, "classes of concept " + conceptId,
                (java.util.function.Consumer<List<com.appx.core.model.AllRecordModel>>) listener);
    }

    /** The courses fetchAllCourses fetched last. */
    public List<CourseModel> getAllCourse() {
        return allCourses;
    }

    /** get/course_class_freecontentv2?courseid=&content_type=: the course's content of this type, given to listener. */
    @SuppressWarnings("unchecked")
    public void getFreeContent(String courseId, Object listener, String contentType) {
        java.util.Map<String, String> query = new java.util.HashMap<>();
        query.put("courseid", courseId);
        query.put("content_type", contentType);
        CourseClassesViewModel.fetch(ApiClient.getInstance().getService().getCourseFreeContent(query),
                com.appx.core.model.AllRecordResponse::getData, "content of " + courseId,
                (java.util.function.Consumer<List<com.appx.core.model.AllRecordModel>>) listener);
    }
}
