package app.coursedetail;

// GAP: a video list; not built yet
public class VideoListFragment extends BaseFragment {
    // GAP: must reload the videos
    public void getVideoList() {
    }
}
