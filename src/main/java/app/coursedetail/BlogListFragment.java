/*
 * Fills two lists from two view models. onCreateView asks CurrentAffairsViewModel for blogs and
 * TestSeriesViewModel for quiz test series, passing this fragment, whose showBlogs and
 * showTestSeries take the answers. A tapped series goes through onTestClicked to openTestSeries,
 * which puts TestTitleFragment over the page.
 */
package app.coursedetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.activity.QuizTestSeriesActivity;
import com.appx.core.model.NewBlogsDataModel;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.CurrentAffairsViewModel;
import com.appx.core.viewmodel.TestSeriesViewModel;

import java.util.List;

import app.adapter.TestSeriesAdapter;
import app.callback.CallbackDispatcher;
import app.callbacks.TestSeriesListener;
import app.listener.BlogListener;
import app.listeners.ViewActionListener;
import live.teachextra.android.R;

/**
 * Blog titles; pull-to-refresh: CallbackDispatcher 22; Free Classes: ViewActionListener default. Below them the quiz
 * test series (TestSeriesAdapter): a row or its Tests (ItemClickHandler 23) opens the series' tests; Buy opens the quiz test series.
 */
public class BlogListFragment extends Fragment implements BlogListener, TestSeriesListener {
    private LinearLayout list;
    private SwipeRefreshLayout refreshLayout;
    private CurrentAffairsViewModel viewModel;
    private TestSeriesAdapter testSeries;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_blog_list, container, false);
        list = view.findViewById(R.id.blog_list);
        refreshLayout = view.findViewById(R.id.blog_list_refresh);
        refreshLayout.setOnRefreshListener(new CallbackDispatcher(this, 22));
        // The code -1 selects ViewActionListener's default case.
        view.findViewById(R.id.free_classes_button).setOnClickListener(new ViewActionListener(this, -1));
        viewModel = new ViewModelProvider(this).get(CurrentAffairsViewModel.class);
        // This runs only after list, refreshLayout and viewModel are set, since showBlogs uses the
        // first two.
        refresh();
        RecyclerView series = view.findViewById(R.id.blog_test_series);
        series.setLayoutManager(new LinearLayoutManager(getContext()));
        // The purchase lambda ignores isPaid and always opens QuizTestSeriesActivity.
        series.setAdapter(testSeries = new TestSeriesAdapter(null, this,
                isPaid -> startActivity(new Intent(getContext(), QuizTestSeriesActivity.class)), null));
        // testSeries is assigned above before this fetch, since showTestSeries writes into it.
        new ViewModelProvider(this).get(TestSeriesViewModel.class).fetchQuizTestSeries(this);
        return view;
    }

    public void refresh() {
        viewModel.getNewBlogs(this);
    }

    @Override
    public void showBlogs(List<NewBlogsDataModel> blogs) {
        // The spinner stops and the old rows are removed even when blogs is null, which leaves an
        // empty list.
        refreshLayout.setRefreshing(false);
        list.removeAllViews();
        if (blogs == null) return;
        for (NewBlogsDataModel blog : blogs) {
            TextView row = new TextView(getContext());
            row.setText(blog.getTitle());
            list.addView(row);
        }
    }

    public void showTestSeries(List<QuizTestSeriesDataModel> series) {
        // The adapter's items are replaced and every row is redrawn.
        testSeries.items = series;
        testSeries.notifyDataSetChanged();
    }

    /** The series' tests (TestTitleFragment) over the page; Back returns to it. */
    public void openTestSeries(TestSeriesModel testSeries) {
        TestTitleFragment titles = new TestTitleFragment();
        titles.testSeriesModel = testSeries;
        // Replacing android.R.id.content covers the whole activity content; addToBackStack(null)
        // lets Back pop it.
        requireActivity().getSupportFragmentManager().beginTransaction().replace(android.R.id.content, titles).addToBackStack(null).commit();
    }

    @Override
    public void clearSelection() {
    }

    /** A free or bought series opens its tests (as on the quiz test series screen). */
    @Override
    public void onTestClicked(QuizTestSeriesDataModel model) {
        // A series with isPaid "0" opens only at an offer price of 0 or less: isPaid "0" with
        // offer "0" opens, while with "199" nothing happens. offerPrice is parsed only in the "0"
        // case, and Integer.parseInt throws on a non-integer such as "199.00".
        if (!"0".equals(model.getIsPaid()) || Integer.parseInt(model.getOfferPrice()) <= 0) {
            openTestSeries(new TestSeriesModel(model.getId(), model.getTitle()));
        }
    }

    public static final int REQUEST_CODE = 0;
}
