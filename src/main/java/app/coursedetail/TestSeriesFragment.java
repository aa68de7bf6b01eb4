package app.coursedetail;

import com.appx.core.viewmodel.TestSeriesViewModel;

// GAP: a course's test series; not built yet
public class TestSeriesFragment extends BaseFragment {
    public String courseId;
    public String courseType;
    public TestSeriesViewModel viewModel;
    public TestSeriesViewModel testSeriesViewModel;
}
