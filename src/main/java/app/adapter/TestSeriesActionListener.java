package app.adapter;

import android.view.View;

import com.appx.core.model.QuizTestSeriesDataModel;

/** Unlock button of a test series row. */
public final class TestSeriesActionListener implements View.OnClickListener {
    public final TestSeriesAdapter adapter;
    public final QuizTestSeriesDataModel test;
    public final int action;

    public TestSeriesActionListener(TestSeriesAdapter adapter, QuizTestSeriesDataModel test, int action) {
        this.adapter = adapter;
        this.test = test;
        this.action = action;
    }

    // GAP: must start unlocking (buying) the test series
    @Override
    public void onClick(View view) {
    }
}
