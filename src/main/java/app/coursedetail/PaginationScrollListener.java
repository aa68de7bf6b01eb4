/*
 * Starts loading the next page when the job notification list reaches its end. It appends a null
 * loading row to the fragment's adapter and sets the fragment's isLoadingMore flag, so further
 * scroll events at the end add no second row. It then asks the view model for items from the
 * current offset.
 */
package app.coursedetail;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.JobNotificationAdapter;
import utils.AppUtils;

public final class PaginationScrollListener extends RecyclerView.OnScrollListener {

    public final JobNotificationFragment fragment;

    public PaginationScrollListener(JobNotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if(AppUtils.isRecyclerAtEnd((RecyclerView) fragment.binding.first)) {
            if(!fragment.isLoadingMore) {
                // A null item stands for the loading row at the end of the list
                JobNotificationAdapter adapter = fragment.adapter;
                adapter.items.add(null);
                adapter.notifyItemInserted(adapter.getItemCount() - 1);
                fragment.isLoadingMore = true;
                // The offset leaves out the loading row just added: 20 real items plus the null
                // row give a count of 21, so the request passes 20.
                fragment.viewModel.getJobNotification(fragment.jobType, fragment.adapter.getItemCount() - 1, fragment);
            }
        }
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
    }
}
