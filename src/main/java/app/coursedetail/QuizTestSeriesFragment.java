/*
 * Runs in one of two modes, chosen by whether testSeriesModel was set before onCreateView. With it
 * set, the screen lists that series' tests through TestTitleAdapter and offers a Results button.
 * Without it, the screen lists every quiz series through a TestSeriesAdapter that the host
 * QuizTestSeriesActivity also holds. Results come back through showTestSeries or showTestTitles,
 * which stop the refresh spinner and swap in the new list. Navigation inside the screen goes
 * through show(), which replaces R.id.fragment_container and adds the change to the back stack, so
 * Back returns to the previous list.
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
import com.appx.core.activity.QuizTestSeriesActivity;
import com.appx.core.activity.TestSectionActivity;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.TestTitleModel;
import java.util.List;
import app.adapter.TestSeriesAdapter;
import app.adapter.TestTitleAdapter;
import app.callback.DispatchListener;
import app.callbacks.TestSeriesListener;
import app.common.CallbackAdapter;
import app.fragment.TestSeriesPresenter;
import live.teachextra.android.R;

/**
 * Free Weekly Tests' list: the quiz series (get/quiz_test_series) in the screen's adapter; pull-to-refresh: DispatchListener 24.
 * With testSeriesModel set (a series' Tests, ClickDispatcher 18; QuizTestFragment): that series' tests (fetchQuizTestTitles), pull-to-refresh
 * CallbackAdapter 26; a test opens its sections (TestSectionActivity), Results the series' results (TestSeriesResultFragment).
 */
public class QuizTestSeriesFragment extends BaseFragment implements TestSeriesListener, TestSeriesPresenter, TestTitleAdapter.Listener {
    public TestSeriesViewModel testSeriesViewModel;
    /**
     * When set before the view is created, it switches this fragment into tests mode.
     */
    public QuizTestSeriesDataModel testSeriesModel;
    /**
     * Sent as the parent of the tests request; when null, "-1" is sent instead.
     */
    public String parentId;
    public SwipeRefreshLayout refresh;
    /**
     * Assigned only in list mode; showTestSeries and onTestSeriesSelected read it, so they need
     * list mode.
     */
    private TestSeriesAdapter adapter;
    /**
     * Created together with the fragment and used only in tests mode.
     */
    public final TestTitleAdapter tests = new TestTitleAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        if (testSeriesModel != null) {
            View view = inflater.inflate(R.layout.fragment_quiz_tests, container, false);
            refresh = view.findViewById(R.id.refresh_layout);
            tests.context = inflater.getContext();
            tests.listener = this;
            // The adapter gets the series' paid flag as it was when the series was tapped.
            tests.purchaseStatus = testSeriesModel.getIsPaid();
            RecyclerView list = refresh.findViewById(R.id.refresh_list);
            list.setLayoutManager(new LinearLayoutManager(getContext()));
            list.setAdapter(tests);
            // Goes through the overridable hook, so a subclass can supply its own refresh
            // listener.
            refresh.setOnRefreshListener(refreshListener());
            view.findViewById(R.id.test_results).setOnClickListener(v -> {
                TestSeriesResultFragment results = new TestSeriesResultFragment();
                // parseInt throws NumberFormatException when the series id is not a plain integer.
                results.quizSeriesId = Integer.parseInt(testSeriesModel.getId());
                results.testSeriesModel = new TestSeriesModel(testSeriesModel.getId(), testSeriesModel.getTitle());
                show(results);
            });
            // A null parentId becomes "-1".
            testSeriesViewModel.fetchQuizTestTitles(this, testSeriesModel.getId(), parentId == null ? "-1" : parentId);
            return view;
        }
        // In this layout the root view is the SwipeRefreshLayout itself, so it is both refresh and
        // the returned view.
        refresh = (SwipeRefreshLayout) inflater.inflate(R.layout.fragment_refresh_list, container, false);
        QuizTestSeriesActivity activity = (QuizTestSeriesActivity) requireActivity();
        // The same adapter is stored in the activity's field, and the activity fills three of its
        // constructor roles.
        adapter = activity.adapter = new TestSeriesAdapter(activity, this, activity, activity);
        RecyclerView list = refresh.findViewById(R.id.refresh_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        refresh.setOnRefreshListener(new DispatchListener(this, 24));
        testSeriesViewModel.fetchQuizTestSeries(this);
        return refresh;
    }

    /**
     * A package-private hook that tests mode calls; a subclass overrides it to use a different
     * action code.
     */
    SwipeRefreshLayout.OnRefreshListener refreshListener() {
        return new CallbackAdapter(this, 26);
    }

    public void showTestSeries(List<QuizTestSeriesDataModel> series) {
        refresh.setRefreshing(false);
        // The list is replaced, not copied, so the adapter shows exactly the list passed in.
        adapter.items = series;
        adapter.notifyDataSetChanged();
    }

    public void showTestTitles(List<TestTitleModel> titles) {
        refresh.setRefreshing(false);
        tests.items = titles;
        tests.notifyDataSetChanged();
    }

    void show(androidx.fragment.app.Fragment fragment) {
        // Using the parent fragment manager swaps this fragment out of the shared container;
        // addToBackStack(null) lets Back restore it.
        getParentFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).addToBackStack(null).commit();
    }

    @Override
    public void clearSelection() {
        ((QuizTestSeriesActivity) requireActivity()).clearSelection();
    }

    /** A tapped series: a free or bought one shows its tests (QuizTestFragment); an unbought one is kept for its Buy. */
    @Override
    public void onTestClicked(QuizTestSeriesDataModel model) {
        ((QuizTestSeriesActivity) requireActivity()).selected = model;
        // Opens the tests when isPaid is anything but "0" (null included), or when the offer price
        // is 0 or less. For example, isPaid "0" with offerPrice "0" opens, while isPaid "0" with
        // "199" only records the selection. The price is parsed only when isPaid is "0".
        if (!"0".equals(model.getIsPaid()) || Integer.parseInt(model.getOfferPrice()) <= 0) {
            QuizTestFragment tests = new QuizTestFragment();
            tests.testSeriesModel = model;
            show(tests);
        }
    }

    /** A series' Tests: its tests over the list; Back returns to it. */
    @Override
    public void onTestSeriesSelected(TestSeriesModel series) {
        // Matches by id string; when no item matches, nothing happens.
        for (QuizTestSeriesDataModel item : adapter.items) {
            if (item.getId().equals(series.getId())) {
                // A plain QuizTestSeriesFragment in tests mode, so its refresh uses the base hook
                // rather than QuizTestFragment's.
                QuizTestSeriesFragment tests = new QuizTestSeriesFragment();
                tests.testSeriesModel = item;
                show(tests);
            }
        }
    }

    /** A quiz test: its sections before it starts. */
    @Override
    public void onTestTitleClick(TestTitleModel test) {
        // "isQuiz" true is passed along with the test's id and title.
        startActivity(new Intent(requireContext(), TestSectionActivity.class).putExtra("id", test.getId())
                .putExtra("title", test.getTitle()).putExtra("isQuiz", true));
    }
}
