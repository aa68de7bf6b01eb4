/*
 * Lists test series in one of two modes, chosen in onViewCreated by the courseid argument. With a
 * course, it observes the view model's courseTestSeries LiveData and starts the first load.
 * Without one, it asks the view model for every series and passes itself as the listener. Either
 * way, showTestSeries fills the shared adapter, whose listener is this fragment. The fragment
 * opens a series as a test screen, or swaps in its titles page on a back stack.
 */
package app.coursedetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.activity.TestActivity;
import com.appx.core.model.CourseTestSeriesDataModel;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.viewmodel.DynamicLinksViewModel;
import com.appx.core.viewmodel.TestSeriesViewModel;

import java.util.List;

import adapter.CourseTestSeriesAdapter;
import app.callback.CallbackDispatcher2;
import app.callback.DispatchListener;
import app.common.CallbackAdapter;
import utils.AppUtils;

/**
 * A course's test series (argument courseid): loaded as CallbackAdapter 16 fetches them, pull to refresh (CallbackDispatcher2 11); without a course (My Test Series' All),
 * every test series: pull to refresh DispatchListener 11. A series opens its test, its Tests its titles.
 */
public class TestSeriesFragment extends BaseFragment implements CourseTestSeriesAdapter.Listener {
    /**
     * Null when there are no arguments or no "courseid" key; null selects the all-series mode.
     */
    public String courseId;
    public String courseType;
    public TestSeriesViewModel viewModel;
    /**
     * Points at the same instance as viewModel, since onViewCreated assigns both fields in one
     * statement.
     */
    public TestSeriesViewModel testSeriesViewModel;
    /**
     * A single adapter that lives as long as the fragment; showTestSeries swaps in its items.
     */
    public final CourseTestSeriesAdapter adapter = new CourseTestSeriesAdapter();
    public SwipeRefreshLayout refresh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The whole view is built in code: a refresh layout wrapping a vertical list.
        refresh = new SwipeRefreshLayout(inflater.getContext());
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        refresh.addView(list);
        // Set as the course-mode refresh listener. onViewCreated replaces it when there is no
        // course.
        refresh.setOnRefreshListener(new CallbackDispatcher2(this, 11));
        return refresh;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Either missing arguments or a missing key yields null.
        courseId = getArguments() == null ? null : getArguments().getString("courseid");
        viewModel = testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // Set before any load, so taps and shares reach this fragment.
        adapter.listener = this;
        // The early return skips observing courseTestSeries, so in this mode results come only
        // through the fetchAllTestSeries listener.
        if (courseId == null) {
            refresh.setOnRefreshListener(new DispatchListener(this, 11));
            testSeriesViewModel.fetchAllTestSeries(this);
            return;
        }
        // Tied to the view's lifecycle, so updates stop once the view is destroyed. Each emission
        // replaces the whole list.
        viewModel.courseTestSeries.observe(getViewLifecycleOwner(), this::showTestSeries);
        // Starts the first load by calling onRefresh on a new CallbackAdapter directly, without a
        // swipe.
        new CallbackAdapter(this, 16).onRefresh();
    }

    /**
     * Clears the spinner, then redraws everything: the adapter keeps the given list by reference
     * and gets a full data-set change.
     */
    public void showTestSeries(List<CourseTestSeriesDataModel> testSeries) {
        refresh.setRefreshing(false);
        adapter.items = testSeries;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void shareDynamicLink(DynamicLinkModel link) {
        new ViewModelProvider(this).get(DynamicLinksViewModel.class).generateDynamicLink(requireContext(), link);
    }

    @Override
    public void shareText(String text) {
        AppUtils.shareText(requireContext(), text);
    }

    @Override
    public void onTestSeriesClick(CourseTestSeriesDataModel testSeries) {
        // The test screen receives only the series id and title as extras.
        startActivity(new Intent(requireContext(), TestActivity.class).putExtra("id", testSeries.getId()).putExtra("title", testSeries.getTitle()));
    }

    /** Tests: the series' test titles (CourseTestTitleFragment) over the course page; Back returns to it. */
    @Override
    public void onTestTitlesClick(CourseTestSeriesDataModel testSeries) {
        // The titles page receives a new TestSeriesModel built from just the id and title. Adding
        // it to the back stack is what lets Back pop it.
        CourseTestTitleFragment titles = new CourseTestTitleFragment();
        titles.testSeriesModel = new com.appx.core.model.TestSeriesModel(testSeries.getId(), testSeries.getTitle());
        requireActivity().getSupportFragmentManager().beginTransaction().replace(android.R.id.content, titles).addToBackStack(null).commit();
    }
}
