package app.callbacks;

import com.appx.core.model.QuizTestSeriesDataModel;

/** Host of a test series list: a tapped series and clearing the selection. */
public interface TestSeriesListener {
    void clearSelection();

    void onTestClicked(QuizTestSeriesDataModel model);
}
