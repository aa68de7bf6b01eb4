/*
 * Reuses FreeTestSeriesFragment's screen and overrides two steps: the pull-to-refresh listener and
 * the load, which fetches live test series.
 */
package com.appx.core.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.common.CallbackAdapter;
import app.coursedetail.FreeTestSeriesFragment;

/** The Test Series screen's live test series (get/test_series_live); pull-to-refresh: CallbackAdapter 22. */
public class LiveTestSeriesFragment extends FreeTestSeriesFragment {
    /**
     * Passed to fetchLiveTestSeries as the receiver of the results; it holds this fragment.
     */
    public Object listener = this;

    @Override
    protected SwipeRefreshLayout.OnRefreshListener refreshListener() {
        return new CallbackAdapter(this, 22);
    }

    @Override
    protected void load() {
        testSeriesViewModel.fetchLiveTestSeries(listener);
    }
}
