package app.coursedetail;

import com.appx.core.viewmodel.FeedViewModel;

import app.adapter.FeedAdapter;

/** The feed: of a course (courseId) or the app's ("" courseId), of one feed type. */
// GAP: show the feed (feedAdapter) fetched by feedViewModel, refreshed on pull; it is empty for now.
public class FeedFragment extends BaseFragment {
    public FeedAdapter feedAdapter;
    public FeedViewModel feedViewModel;
    public String courseId;
    public String feedType;
}
