package app.coursedetail;

import android.app.AlertDialog;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.TestTitleModel;

import app.callback.CallbackDispatcher;
import app.listeners.DialogActionClickListener;

/** The results of a test series: CallbackDispatcher 28 refreshes, DialogActionClickListener 15 shows a result. */
public class TestSeriesResultFragment extends TestTitleList {
    /** The quiz series shown, or -1 for a test series. */
    public int quizSeriesId = -1;

    public TestSeriesResultFragment testTitleFragmentListener = this;

    @Override
    SwipeRefreshLayout.OnRefreshListener refreshListener() {
        return new CallbackDispatcher(this, 28);
    }

    @Override
    View.OnClickListener resultListener(TestTitleModel testTitle, AlertDialog dialog) {
        return new DialogActionClickListener(testTitle, this, dialog, 15);
    }
}
