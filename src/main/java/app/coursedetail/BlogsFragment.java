/*
 * Lists blogs from a CurrentAffairsViewModel in a RecyclerView and opens a tapped blog's content
 * URL in WebViewActivity. onCreateView builds a PopUpBinding from the layout. onViewCreated then
 * asks the view model for blogs, passing the fragment itself as the BlogListener, and sets up two
 * pulls to refresh: the list's own pull, whose Watcher asks again, and one wrapped around the "No
 * Blogs" page. showBlogs takes each list that comes back, stops both spinners and shows either the
 * list or the empty page.
 */
package app.coursedetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.appx.core.activity.WebViewActivity;
import com.appx.core.model.NewBlogsDataModel;
import com.appx.core.viewmodel.CurrentAffairsViewModel;

import java.util.LinkedHashMap;
import java.util.List;

import app.adapter.BlogsAdapter;
import app.callback.CallbackDispatcher;
import app.listener.BlogListener;
import app.ui.binding.PopUpBinding;
import app.ui.binding.ViewHolderBinding;
import utils.AppUtils;
import live.teachextra.android.R;

public final class BlogsFragment extends BaseFragment implements BlogListener, app.adapter.BlogsAdapter.BlogClickListener {
    public BlogsAdapter adapter;
    public PopUpBinding binding;
    public CurrentAffairsViewModel viewModel;
    /**
     * Made empty in the constructor and cleared in onDestroyView, so its entries never outlive the
     * fragment's view.
     */
    public LinkedHashMap blogCache;
    /** The "No Blogs" page's own pull (CallbackDispatcher 26). */
    public SwipeRefreshLayout emptyPull;

    @Override
    public final void onBlogClicked(NewBlogsDataModel data) {
        // The blog's content URL goes under "url", and "goBack" is set to true for WebViewActivity
        // to read.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", data.getContentUrl());
        intent.putExtra("goBack", true);
        startActivity(intent);
    }

    /**
     * Refresh listener for the list's pull. It holds the fragment and reads its viewModel only
     * when a refresh fires, by which point onViewCreated has set it.
     */
    static final class Watcher implements SwipeRefreshLayout.OnRefreshListener {
        private final BlogsFragment owner;

        Watcher(BlogsFragment f) {
            this.owner = f;
        }

        @Override
        public final void onRefresh() {
            // Passing the fragment as listener sends the answer to showBlogs, which is where this
            // pull's spinner is switched off.
            owner.viewModel.getNewBlogs(owner);
        }
    }

    @Override
    public final void showBlogs(List<NewBlogsDataModel> list) {
        ((SwipeRefreshLayout) binding.extra).setRefreshing(false);
        // Both spinners are stopped on every answer, whichever pull started the request, since
        // either page may be the one showing.
        emptyPull.setRefreshing(false);
        // A null list and an empty one both lead to the "No Blogs" page.
        if (!AppUtils.isNullOrEmpty(list)) {
            ((ViewHolderBinding) binding.image).getRelativeRoot().setVisibility(View.GONE);
            ((RecyclerView) binding.cardView).setVisibility(View.VISIBLE);

            // Each answer gets a fresh adapter, so its differ starts empty and the whole submitted
            // list is bound anew rather than diffed against the previous one.
            adapter = new BlogsAdapter(this);
            ((RecyclerView) binding.cardView).setLayoutManager(new LinearLayoutManager(context));
            ((RecyclerView) binding.cardView).setAdapter(adapter);
            adapter.differ.submitList(list);
        } else {
            ((RecyclerView) binding.cardView).setVisibility(View.GONE);
            ((ViewHolderBinding) binding.image).getRelativeRoot().setVisibility(View.VISIBLE);
            ((TextView) ((ViewHolderBinding) binding.image).fourth).setText("No Blogs");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the fragment manager attaches the returned root.
        View view = inflater.inflate(R.layout.fragment_new_blog, null, false);
        // id of the child view being looked up, reported if it is missing
        int missingId = R.id.daily_rcv;
        RecyclerView dailyRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.daily_rcv);
        // Each nested check sets missingId just before its lookup, so a failure names the first
        // missing view. With no header view, for example, missingId is still R.id.header when
        // control falls through to the throw.
        if (dailyRecycler != null) {
            missingId = R.id.header;
            TextView header = (TextView) ViewBindings.findChildViewById(view, R.id.header);
            if (header != null) {
                missingId = R.id.no_data;
                View noDataView = ViewBindings.findChildViewById(view, R.id.no_data);
                if (noDataView != null) {
                    ViewHolderBinding noData = ViewHolderBinding.bind(noDataView);
                    missingId = R.id.refresh;
                    SwipeRefreshLayout refresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.refresh);
                    if (refresh != null) {
                        // The casts below expect cardView to be the RecyclerView, title the
                        // header, image the no-data binding and extra the list's
                        // SwipeRefreshLayout.
                        binding = new PopUpBinding((LinearLayout) view, dailyRecycler, header, noData, refresh);
                        return binding.getLinearLayout();
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keyed to this fragment's ViewModelStore, so a new view from the same fragment gets the
        // same view model.
        viewModel = new ViewModelProvider(BlogsFragment.this).get(CurrentAffairsViewModel.class);
        viewModel.getNewBlogs(BlogsFragment.this);
        ((TextView) binding.title).setText("Blogs");
        ((SwipeRefreshLayout) binding.extra).setOnRefreshListener(new Watcher(BlogsFragment.this));
        // Has to come after the binding is built, because it reparents the no-data root inside the
        // layout inflated above.
        emptyPull = emptyPagePull(((ViewHolderBinding) binding.image).getRelativeRoot(), new CallbackDispatcher(this, 26));
    }

    /**
     * Puts the empty page (no_data of fragment_new_blog, which leaves the list's pull no height while
     * it shows) in a pull of its own that runs listener; the pull takes no room while the page is hidden.
     */
    static SwipeRefreshLayout emptyPagePull(View empty, SwipeRefreshLayout.OnRefreshListener listener) {
        // The empty view must already have a ViewGroup parent. Its index is taken before removal
        // so the pull can go back into the same slot among its siblings.
        ViewGroup page = (ViewGroup) empty.getParent();
        int at = page.indexOfChild(empty);
        // A view can have only one parent, so it is detached first; the addView below would throw
        // IllegalStateException otherwise.
        page.removeView(empty);
        SwipeRefreshLayout pull = new SwipeRefreshLayout(empty.getContext()) {
            @Override
            public void onMeasure(int width, int height) {
                // Only the measured size changes; the pull itself stays VISIBLE and keeps its
                // listener while the page is hidden.
                if (empty.getVisibility() == View.GONE) setMeasuredDimension(0, 0);
                else super.onMeasure(width, height);
            }
        };
        pull.addView(empty);
        // The pull gets new LinearLayout params that fill both directions, rather than the empty
        // view's old ones.
        page.addView(pull, at, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pull.setOnRefreshListener(listener);
        return pull;
    }

    public BlogsFragment() {
        blogCache = new LinkedHashMap();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        blogCache.clear();
    }
}
