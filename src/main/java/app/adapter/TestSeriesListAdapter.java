package app.adapter;

import com.appx.core.model.TestSeriesModel;

// GAP: the test series list (tap is ActionClickListener case 10)
public class TestSeriesListAdapter {
    // GAP: must open the tapped test series
    public void onTestSeriesSelected(TestSeriesModel testSeries) {
    }
}
