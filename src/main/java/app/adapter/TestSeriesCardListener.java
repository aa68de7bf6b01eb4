package app.adapter;

import android.view.View;

import com.appx.core.model.QuizTestSeriesDataModel;

/** Tap on a test series row. */
public final class TestSeriesCardListener implements View.OnClickListener {
    public final TestSeriesAdapter adapter;
    public final boolean shouldBuy;
    public final QuizTestSeriesDataModel test;

    public TestSeriesCardListener(TestSeriesAdapter adapter, boolean shouldBuy, QuizTestSeriesDataModel test) {
        this.adapter = adapter;
        this.shouldBuy = shouldBuy;
        this.test = test;
    }

    /** Opens the series (listener.onTestClicked) unless it must be bought first. */
    @Override
    public void onClick(View view) {
        if (!shouldBuy) adapter.listener.onTestClicked(test);
    }
}
