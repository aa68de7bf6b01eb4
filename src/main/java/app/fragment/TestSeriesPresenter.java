package app.fragment;

import com.appx.core.model.TestSeriesModel;

/** A screen that opens the test series picked in a TestSeriesAdapter. */
public interface TestSeriesPresenter {
    void onTestSeriesSelected(TestSeriesModel testSeries);
}
