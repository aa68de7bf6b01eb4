package app.coursedetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.activity.QuizTestSeriesActivity;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.appx.core.model.QuizTestSeriesDataModel;

import java.util.List;

import app.adapter.TestSeriesAdapter;
import app.callback.DispatchListener;
import live.teachextra.android.R;

/** Free Weekly Tests' list: the quiz series (get/quiz_test_series) in the screen's adapter; pull-to-refresh: DispatchListener 24. */
// GAP: a series' test titles (testSeriesModel set: fetchQuizTestTitles) are not listed yet
public class QuizTestSeriesFragment extends BaseFragment {
    public TestSeriesViewModel testSeriesViewModel;
    public QuizTestSeriesDataModel testSeriesModel;
    public String parentId;
    public SwipeRefreshLayout refresh;
    private TestSeriesAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        refresh = (SwipeRefreshLayout) inflater.inflate(R.layout.fragment_refresh_list, container, false);
        adapter = ((QuizTestSeriesActivity) requireActivity()).adapter;
        RecyclerView list = refresh.findViewById(R.id.refresh_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        refresh.setOnRefreshListener(new DispatchListener(this, 24));
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        testSeriesViewModel.fetchQuizTestSeries(this);
        return refresh;
    }

    public void showTestSeries(List<QuizTestSeriesDataModel> series) {
        refresh.setRefreshing(false);
        adapter.items = series;
        adapter.notifyDataSetChanged();
    }
}
