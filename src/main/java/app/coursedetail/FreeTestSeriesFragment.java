/*
 * Lists free test series in a RecyclerView inside a SwipeRefreshLayout. onCreateView builds the
 * view, then calls the two protected hooks refreshListener and load. A subclass can override these
 * hooks to change the refresh dispatch and the data source while keeping the layout.
 * showTestSeries replaces the adapter's items with a new list and stops the spinner.
 */
package app.coursedetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.activity.TestSeriesActivity;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.TestSeriesViewModel;

import java.util.ArrayList;
import java.util.List;

import app.adapter.TestSeriesListAdapter;
import app.callback.DispatchListener;
import live.teachextra.android.R;

/** The Test Series screen's free test series (get/test_series_free); pull-to-refresh: DispatchListener 18. */
public class FreeTestSeriesFragment extends BaseFragment {
    public TestSeriesViewModel testSeriesViewModel;
    /**
     * Set to this fragment at construction and passed to the view model as the listener; it is
     * typed Object.
     */
    public Object testSeriesListener = this;
    public TestSeriesListAdapter adapter;
    public SwipeRefreshLayout refresh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root must be the SwipeRefreshLayout itself, or this cast throws
        // ClassCastException.
        refresh = (SwipeRefreshLayout) inflater.inflate(R.layout.fragment_refresh_list, container, false);
        // Needs the host to be TestSeriesActivity; any other host makes the cast throw.
        adapter = new TestSeriesListAdapter((TestSeriesActivity) requireActivity(), new ArrayList<>());
        RecyclerView list = refresh.findViewById(R.id.refresh_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        refresh.setOnRefreshListener(refreshListener());
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // Runs only after testSeriesViewModel is assigned, because load uses it.
        load();
        return refresh;
    }

    protected SwipeRefreshLayout.OnRefreshListener refreshListener() {
        return new DispatchListener(this, 18);
    }

    protected void load() {
        testSeriesViewModel.fetchFreeTestSeries(testSeriesListener);
    }

    public void showTestSeries(List<TestSeriesModel> testSeries) {
        refresh.setRefreshing(false);
        // Clearing first makes each result replace the list, so a refresh does not duplicate rows.
        adapter.items.clear();
        adapter.items.addAll(testSeries);
        adapter.notifyDataSetChanged();
    }
}
