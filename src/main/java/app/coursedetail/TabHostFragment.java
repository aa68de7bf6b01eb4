/*
 * Builds a two-page tabbed pager: page 0 is a TestSeriesFragment created with no arguments, and
 * page 1 is the nested Purchased page. The host creates testSeriesViewModel in onCreateView.
 * Purchased, as a child fragment, reaches that view model through requireParentFragment, so the
 * host's view must be built before Purchased builds its own. Purchased then passes itself to
 * fetchMyTestSeries and draws each returned series' title as a plain row.
 */
package app.coursedetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import app.adapter.ClickHandler;
import app.common.CallbackAdapter;
import live.teachextra.android.R;

/**
 * My Test Series (drawer row): tab All, every test series (TestSeriesFragment without a course); tab Purchased, the
 * user's test series (fetchMyTestSeries, pull-to-refresh CallbackAdapter 24), whose Browse (app.adapter ClickHandler 25)
 * returns to All.
 */
public class TabHostFragment extends BaseFragment {
    /**
     * Holds only the pager and is set in onCreateView, so it is null before the view exists.
     */
    public Binding binding;
    /**
     * Scoped to this host fragment. Purchased reads this same field through its parent, so both
     * pages work with one instance.
     */
    public TestSeriesViewModel testSeriesViewModel;
    /** Hears the user's test series fetched by testSeriesViewModel. */
    public Object listener;
    /**
     * Both pages are created once, together with the host. The adapter's getItem hands out these
     * same instances instead of building new ones.
     */
    public final TestSeriesFragment all = new TestSeriesFragment();
    public final Purchased purchased = new Purchased();

    public static class Binding {
        public ViewPager viewPager;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_host, container, false);
        binding = new Binding();
        binding.viewPager = view.findViewById(R.id.view_pager);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // Points at the same Purchased object that later passes itself to fetchMyTestSeries.
        listener = purchased;
        // The child fragment manager makes both pages children of this fragment, which
        // requireParentFragment in Purchased depends on. With
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 maps to All and every other position to Purchased. Since getCount
                // returns 2, only positions 0 and 1 ever occur.
                return position == 0 ? all : purchased;
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Uses the same 0-versus-other split as getItem, so each tab title matches its
                // page.
                return getString(position == 0 ? R.string.tab_all_test_series : R.string.tab_purchased_test_series);
            }
        });
        ((TabLayout) view.findViewById(R.id.tabs)).setupWithViewPager(binding.viewPager);
        return view;
    }

    /** The Purchased tab: the user's test series. */
    public static class Purchased extends Fragment {
        public SwipeRefreshLayout refresh;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // requireParentFragment throws if this page is not nested in a fragment, and the cast
            // expects that parent to be a TabHostFragment.
            TabHostFragment host = (TabHostFragment) requireParentFragment();
            View view = inflater.inflate(R.layout.page_purchased_test_series, container, false);
            refresh = view.findViewById(R.id.refresh_layout);
            refresh.setOnRefreshListener(new CallbackAdapter(host, 24));
            view.findViewById(R.id.browse_test_series).setOnClickListener(new ClickHandler(host, 25));
            // Runs each time this view is created, after refresh is assigned, because
            // showTestSeries reads refresh.
            host.testSeriesViewModel.fetchMyTestSeries(this);
            return view;
        }

        /**
         * Stops the spinner, then rebuilds the rows. The old rows are removed first, so a second
         * call replaces the list rather than appending to it, and an empty list leaves no rows.
         */
        public void showTestSeries(List<TestSeriesModel> series) {
            refresh.setRefreshing(false);
            LinearLayout list = refresh.findViewById(R.id.item_list);
            list.removeAllViews();
            for (TestSeriesModel item : series) {
                TextView row = new TextView(getContext());
                row.setText(item.getTitle());
                list.addView(row);
            }
        }
    }
}
