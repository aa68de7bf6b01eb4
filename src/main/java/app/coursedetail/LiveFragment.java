package app.coursedetail;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.viewmodel.LiveClassViewModel;

import app.callback.CallbackDispatcher2;

/** A course's live and upcoming videos (argument courseid); pull-to-refresh (CallbackDispatcher2 15) clears and reloads them. */
public class LiveFragment extends TitleListFragment {
    public static final int NO_FLAGS = 0;
    public String courseId;
    public LiveClassViewModel viewModel;

    @Override
    protected SwipeRefreshLayout.OnRefreshListener refreshListener() {
        return new CallbackDispatcher2(this, 15);
    }

    @Override
    public void loadData() {
        courseId = requireArguments().getString("courseid");
        viewModel = new ViewModelProvider(this).get(LiveClassViewModel.class);
        viewModel.getLiveAndUpcomingVideos(courseId, this);
    }

    /** Clears the shown videos. */
    public void resetData() {
        list.setAdapter(null);
    }
}
