package app.coursedetail;

import com.appx.core.viewmodel.LiveClassViewModel;

// GAP: a course's dance live classes; not built yet
public class DanceLiveFragment extends BaseFragment {
    public String courseId;
    public LiveClassViewModel danceViewModel;
}
