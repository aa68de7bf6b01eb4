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

    /** Starts buying the series, as its Buy button does. */
    @Override
    public void onClick(View view) {
        adapter.listener.onTestClicked(test);
        adapter.purchaseHandler.handlePurchase(test.getIsPaid());
    }
}
