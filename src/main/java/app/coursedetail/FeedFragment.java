/*
 * Shows a feed in a RecyclerView inside the shared refresh-list layout. onCreateView wires the
 * adapter and the refresh listener, then starts the first load through FeedViewModel with this
 * fragment as the FeedListener. Results come back to onFeedLoaded and failures to onErrorMessage,
 * and both stop the refresh spinner. A tap on an item reaches openFeed, which opens the item's
 * image URL in WebViewActivity.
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

import com.appx.core.activity.WebViewActivity;
import com.appx.core.model.FeedDataModel;
import com.appx.core.viewmodel.FeedViewModel;

import java.util.List;

import app.adapter.FeedAdapter;
import app.common.CallbackAdapter;
import listener.FeedListener;
import listener.HomeNavigationListener;
import live.teachextra.android.R;

/** The feed; pull-to-refresh: CallbackAdapter 20. */
public class FeedFragment extends BaseFragment implements FeedListener, HomeNavigationListener {
    public FeedAdapter feedAdapter;
    public FeedViewModel feedViewModel;
    public String courseId = "";
    /**
     * Starts empty and is read once, by the getFeed call in onCreateView.
     */
    public String feedType = "";
    private SwipeRefreshLayout refresh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_refresh_list, container, false);
        feedAdapter = new FeedAdapter(this);
        RecyclerView list = view.findViewById(R.id.refresh_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(feedAdapter);
        refresh = view.findViewById(R.id.refresh_layout);
        refresh.setOnRefreshListener(new CallbackAdapter(this, 20));
        // Scoped to this fragment, so the view model survives a view rebuild, but the load runs
        // again each time onCreateView does.
        feedViewModel = new ViewModelProvider(this).get(FeedViewModel.class);
        feedViewModel.getFeed("-1", this, true, 0, feedType);
        return view;
    }

    @Override
    public void onFeedLoaded(List<FeedDataModel> data) {
        refresh.setRefreshing(false);
        // Appends to the items already in the adapter rather than replacing them, then redraws the
        // whole list.
        feedAdapter.items.addAll(data);
        feedAdapter.notifyDataSetChanged();
    }

    @Override
    public void openFeed(FeedDataModel feed) {
        startActivity(new Intent(getContext(), WebViewActivity.class).putExtra("url", feed.getImageUrl()));
    }

    @Override public void onFeedUpdated(FeedDataModel item) { }

    @Override public void onRefreshStarted() { }

    @Override public void onErrorMessage(String message) { refresh.setRefreshing(false); }

    @Override public void onRetryRequested() { }

    @Override public void openDrawer() { }

    @Override public void setupSliderView() { }
}
