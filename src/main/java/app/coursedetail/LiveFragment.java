package app.coursedetail;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.activity.LivePlayer1Activity;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.viewmodel.LiveClassViewModel;

import java.util.ArrayList;
import java.util.List;

import app.callback.CallbackDispatcher2;

/** A course's live and upcoming videos (argument courseid), a tap opens one's chat; pull-to-refresh (CallbackDispatcher2 15) clears and reloads them. */
public class LiveFragment extends TitleListFragment {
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

    /** A class opens its chat (LivePlayer1Activity), with the page's classes to pick from. */
    @Override
    protected void open(List<?> items, int position) {
        ArrayList<String> videoIds = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        for (Object item : items) {
            videoIds.add(((LiveVideoModel) item).getVideoId());
            titles.add(((LiveVideoModel) item).getTitle());
        }
        startActivity(new Intent(getContext(), LivePlayer1Activity.class).putExtra("videoId", videoIds.get(position))
                .putExtra("title", titles.get(position)).putStringArrayListExtra("videoIds", videoIds).putStringArrayListExtra("titles", titles));
    }

    /** Clears the shown videos. */
    public void resetData() {
        list.setAdapter(null);
    }
}
