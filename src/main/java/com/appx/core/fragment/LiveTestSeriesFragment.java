package com.appx.core.fragment;

import com.appx.core.viewmodel.TestSeriesViewModel;

import app.coursedetail.BaseFragment;

/** The live test series. */
// GAP: list the live test series (fetchLiveTestSeries, to listener) and open one; it is empty for now.
public class LiveTestSeriesFragment extends BaseFragment {
    public TestSeriesViewModel testSeriesViewModel;
    public Object listener;
}
