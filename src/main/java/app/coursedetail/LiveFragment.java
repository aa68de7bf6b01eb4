package app.coursedetail;

import com.appx.core.viewmodel.LiveClassViewModel;

// GAP: a course's live and upcoming videos; not built yet
public class LiveFragment extends BaseFragment {
    public static final int NO_FLAGS = 0;
    public String courseId;
    public LiveClassViewModel viewModel;

    // GAP: must clear the shown videos
    public void resetData() {
    }
}
