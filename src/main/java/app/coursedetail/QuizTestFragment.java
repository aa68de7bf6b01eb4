package app.coursedetail;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.common.CallbackAdapter;

/** The quiz tests of a quiz test series (a free or bought series' row), under parentId or its top level when null; pull-to-refresh: CallbackAdapter 27. */
public class QuizTestFragment extends QuizTestSeriesFragment {
    @Override
    SwipeRefreshLayout.OnRefreshListener refreshListener() {
        return new CallbackAdapter(this, 27);
    }
}
