package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.model.TestTitleModel;
import com.appx.core.activity.TestActivity;

public class TestSeriesViewModel extends ViewModel {
    /** Fetches the sections of the activity's test (extra "id") and shows them there, closing its progress dialog. */
    public void fetchTestSection(TestActivity activity) {
        app.payment.PaymentSheet.load(activity, app.api.ApiClient.getInstance().getService().getTestSection(Integer.parseInt(activity.getIntent().getStringExtra("id"))),
                answer -> {
                    activity.progressDialog.dismiss();
                    activity.showSections(answer.getData());
                });
    }
    private TestTitleModel selectedTestTitle;

    /** Test_Series/check_test_attempts: the user's attempt of the test, shown by the listener (a test title list). */
    public void getTestAttempt(Object listener, TestTitleModel testTitleModel) {
        app.coursedetail.TestTitleList list = (app.coursedetail.TestTitleList) listener;
        app.payment.PaymentSheet.load(list.requireActivity(), app.api.ApiClient.getInstance().getService().checkTestAttempts(
                Integer.parseInt(testTitleModel.getId()), new util.SessionManager(list.context).getUserId()), list::showAttempt);
    }

    /** The test title the user is taking (set when the test opens). */
    public TestTitleModel getSelectedTestTitle() {
        return selectedTestTitle;
    }

    public void setSelectedTestTitle(TestTitleModel testTitle) {
        selectedTestTitle = testTitle;
    }

    /** get/test_series_free: the free test series, shown by the listener (a FreeTestSeriesFragment). */
    public void fetchFreeTestSeries(Object listener) {
        showTestSeries(listener, app.api.ApiClient.getInstance().getService().getFreeTestSeries(0));
    }

    private static void showTestSeries(Object listener, retrofit2.Call<com.appx.core.model.TestSeriesResponseModel> call) {
        app.coursedetail.FreeTestSeriesFragment fragment = (app.coursedetail.FreeTestSeriesFragment) listener;
        app.payment.PaymentSheet.load(fragment.requireActivity(), call, answer -> fragment.showTestSeries(answer.getData()));
    }

    /** get/quiz_test_series: the quiz series, shown by fragment (a QuizTestSeriesFragment or the blog page). */
    public void fetchQuizTestSeries(androidx.fragment.app.Fragment fragment) {
        app.payment.PaymentSheet.load(fragment.requireActivity(), app.api.ApiClient.getInstance().getService().getQuizTestSeries(0),
                answer -> {
                    if (fragment instanceof app.coursedetail.BlogListFragment) ((app.coursedetail.BlogListFragment) fragment).showTestSeries(answer.getData());
                    else ((app.coursedetail.QuizTestSeriesFragment) fragment).showTestSeries(answer.getData());
                });
    }

    /** get/test_series: every test series, shown by fragment (a TestSeriesFragment without a course). */
    public void fetchAllTestSeries(androidx.fragment.app.Fragment fragment) {
        app.payment.PaymentSheet.load(fragment.requireActivity(), app.api.ApiClient.getInstance().getService().getTestSeries(0), answer -> {
            java.util.List<com.appx.core.model.CourseTestSeriesDataModel> rows = new java.util.ArrayList<>();
            for (com.appx.core.model.TestSeriesModel series : answer.getData()) {
                rows.add(new com.appx.core.model.CourseTestSeriesDataModel(series.getId(), series.getTitle()));
            }
            ((app.coursedetail.TestSeriesFragment) fragment).showTestSeries(rows);
        });
    }

    /** A course's test series, fetched by fetchAllTestSeries(courseId) and shown by its TestSeriesFragment. */
    public final androidx.lifecycle.MutableLiveData<java.util.List<com.appx.core.model.CourseTestSeriesDataModel>> courseTestSeries = new androidx.lifecycle.MutableLiveData<>();

    /** get/test_seriesbycourseid: the course's test series (a course page's pull), into courseTestSeries. */
    public void fetchAllTestSeries(String courseId) {
        CourseClassesViewModel.fetch(app.api.ApiClient.getInstance().getService().getTestSeriesByCourse(0, new util.SessionManager(com.appx.core.Appx.context).getUserId(),
                courseId, null), com.appx.core.model.CourseTestSeriesResponseModel::getData, "test series of " + courseId, courseTestSeries::setValue);
    }

    /** get/test_titleV2: a quiz series' test titles under parentId, shown by the fragment (a quiz series' test list or a result list). */
    public void fetchQuizTestTitles(androidx.fragment.app.Fragment fragment, String seriesId, String parentId) {
        String user = new util.SessionManager(fragment.requireContext()).getUserId();
        app.payment.PaymentSheet.load(fragment.requireActivity(), app.api.ApiClient.getInstance().getService().getTestTitles(
                0, Integer.parseInt(seriesId), user == null ? -1 : Integer.parseInt(user), Integer.parseInt(parentId)), answer -> {
                    if (fragment instanceof app.coursedetail.TestTitleList) ((app.coursedetail.TestTitleList) fragment).showTestTitles(answer.getData());
                    else ((app.coursedetail.QuizTestSeriesFragment) fragment).showTestTitles(answer.getData());
                });
    }

    /** get/test_titleV2: the series' test titles of the subject parentId (-1: all) and its subjective tests, shown by the fragment (a test title list). */
    public void fetchTestTitle(androidx.fragment.app.Fragment fragment, com.appx.core.model.TestSeriesModel testSeries, boolean refresh, int parentId) {
        app.coursedetail.TestTitleList list = (app.coursedetail.TestTitleList) fragment;
        String user = new util.SessionManager(list.context).getUserId();
        app.payment.PaymentSheet.load(fragment.requireActivity(), app.api.ApiClient.getInstance().getService().getTestTitles(
                0, Integer.parseInt(testSeries.getId()), user == null ? -1 : Integer.parseInt(user), parentId), answer -> {
                    list.showTestTitles(answer.getData());
                    list.showSubjectiveTests(answer.getSubjectiveTests());
                });
    }

    /** get/testseries_subjects: the series' subjects, shown on the list's Subjects sheet. */
    public void fetchTestSeriesSubjects(app.coursedetail.TestTitleList list, String seriesId) {
        app.payment.PaymentSheet.load(list.requireActivity(), app.api.ApiClient.getInstance().getService().getTestSeriesSubjects(seriesId), answer -> list.showSubjects(answer.getData()));
    }

    /** get/test_seriesbycourseid: the course's test series, shown by the listener (a TestSeriesFragment). */
    public void fetchTestSeriesByCourseID(Object listener, String courseId, String courseType) {
        app.coursedetail.TestSeriesFragment fragment = (app.coursedetail.TestSeriesFragment) listener;
        app.payment.PaymentSheet.load(fragment.requireActivity(), app.api.ApiClient.getInstance().getService()
                .getTestSeriesByCourse(0, fragment.loginManager.getUserId(), courseId, courseType), answer -> fragment.showTestSeries(answer.getData()));
    }

    /** get/test_series_live: the live test series, shown by the listener (a LiveTestSeriesFragment). */
    public void fetchLiveTestSeries(Object listener) {
        showTestSeries(listener, app.api.ApiClient.getInstance().getService().getLiveTestSeries(0));
    }

    /** get/purchasedtest_series: the signed-in user's test series, shown by the listener (TabHostFragment's Purchased tab). */
    public void fetchMyTestSeries(Object listener) {
        app.coursedetail.TabHostFragment.Purchased page = (app.coursedetail.TabHostFragment.Purchased) listener;
        String user = new util.SessionManager(page.requireContext()).getUserId();
        app.payment.PaymentSheet.load(page.requireActivity(), app.api.ApiClient.getInstance().getService().getPurchasedTestSeries(
                user == null ? -1 : Integer.parseInt(user)), answer -> page.showTestSeries(answer.getData()));
    }

    /** The sections fetched by fetchTestSectionList, and the message of its refusal. */
    public final androidx.lifecycle.MutableLiveData<java.util.List<com.appx.core.model.TestSectionModel>> testSections = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<String> testSectionError = new androidx.lifecycle.MutableLiveData<>();

    /** Test_Series/test_section: the test's sections, into testSections (testSectionError when refused). */
    public void fetchTestSectionList(String testId) {
        app.api.ApiClient.getInstance().getService().getTestSection(Integer.parseInt(testId)).enqueue(new retrofit2.Callback<com.appx.core.model.TestSectionResponseModel>() {
            @Override
            public void onResponse(retrofit2.Call<com.appx.core.model.TestSectionResponseModel> call, retrofit2.Response<com.appx.core.model.TestSectionResponseModel> response) {
                if (response.isSuccessful() && response.body() != null) testSections.setValue(response.body().getData());
                else testSectionError.setValue(app.payment.ApiErrors.messageOf(response));
            }

            @Override
            public void onFailure(retrofit2.Call<com.appx.core.model.TestSectionResponseModel> call, Throwable t) {
                testSectionError.setValue(t.getMessage());
            }
        });
    }
}
