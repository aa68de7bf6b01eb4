/*
 * Shows job notifications of one jobType in a paged RecyclerView with an empty-state panel.
 * onCreateView binds the list and the no-data layout. onViewCreated wires the adapter and a scroll
 * listener and asks the view model for the first batch, and showJobs merges each batch into the
 * adapter's items. While isLoadingMore is set, the adapter ends with an item that showJobs removes
 * before appending.
 */
package app.coursedetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PagedAdapter;
import app.interfaces.JobNotificationCallback;
import app.ui.binding.ViewHolderBinding;
import app.util.ViewUtils;
import util.ViewFinder;

import com.appx.core.model.JobNotification;
import com.appx.core.viewmodel.JobNotificationViewModel;

import java.util.List;

import live.teachextra.android.R;

public class JobNotificationFragment extends BaseFragment implements JobNotificationCallback {


    /**
     * Passed both to the adapter and to the view model request; if it is never set, it stays 0.
     */
    public int jobType;
    /**
     * Inserted into the empty-state text as "<label> is empty".
     */
    public String emptyLabel;

    public PagedAdapter adapter;
    public boolean isLoadingMore = false;

    public androidx.navigation.ScreenBinding binding;
    public JobNotificationViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_job_notification, null, false);

        // i tracks the id being looked up, so the exception names whichever child is missing.
        int i = R.id.jobs_recycler;
        RecyclerView jobsRecycler = (RecyclerView) ViewFinder.findChildViewById(view, R.id.jobs_recycler);
        if (jobsRecycler != null) {
            i = R.id.no_data_layout;
            View nodataLayout = ViewFinder.findChildViewById(view, R.id.no_data_layout);
            if (nodataLayout != null) {
                ViewHolderBinding jobNoDataBinding = ViewHolderBinding.bind(nodataLayout);

                // The recycler goes in binding.first and the no-data binding in binding.second,
                // matching the casts in the rest of the class.
                this.binding = new androidx.navigation.ScreenBinding((LinearLayout) view, jobsRecycler, jobNoDataBinding, 4);

                return binding.getRoot();
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.viewModel = new ViewModelProvider(this).get(JobNotificationViewModel.class);

        // Built here with jobType, so jobType has to be set before the view is created.
        this.adapter = new PagedAdapter(this.jobType, getActivity());

        ((RecyclerView) binding.first).setLayoutManager(new LinearLayoutManager(getContext()));

        ((RecyclerView) binding.first).setAdapter(this.adapter);

        ((RecyclerView) binding.first).addOnScrollListener(new PaginationScrollListener(this));

        // Requests the first batch, passing this fragment as the callback.
        this.viewModel.getJobNotification(this.jobType, 0, this);

    }

    public final void showJobs(List<? extends JobNotification> jobModels) {
        // The empty state shows only when this batch is null or empty and getItemCount() already returns 0.
        // An empty later page keeps the current list visible. 8 is View.GONE and 0 is
        // View.VISIBLE.
        boolean size = ViewUtils.isNullOrEmpty(jobModels);
        if (size && this.adapter.getItemCount() == 0) {
            size = true;
        } else {
            size = false;
        }
        ((RecyclerView) binding.first).setVisibility(size ? View.GONE : View.VISIBLE);
        ((ViewHolderBinding) binding.second).getRelativeRoot().setVisibility(size ? View.VISIBLE : View.GONE);
        ((TextView) ((ViewHolderBinding) binding.second).fourth).setText(String.format("%s is empty", this.emptyLabel));

        // When a further page was pending, the last adapter item is dropped before the new batch
        // is added. With 11 items, index 10 is removed and notifyItemRemoved(10) gets that same index.
        if (this.isLoadingMore) {
            this.adapter.items.remove(this.adapter.items.size() - 1);
            this.adapter.notifyItemRemoved(this.adapter.items.size());
            // Cleared so the next batch does not drop another item.
            this.isLoadingMore = false;
        }
        if (!ViewUtils.isNullOrEmpty(jobModels)) {
            this.adapter.items.addAll(jobModels);
            // Redraws the whole list rather than notifying an inserted range.
            this.adapter.notifyDataSetChanged();
        }
    }
}
