package app.coursedetail;

import com.appx.core.viewmodel.TestSeriesViewModel;

// GAP: the free test series list; not built yet
public class FreeTestSeriesFragment extends BaseFragment {
    public TestSeriesViewModel testSeriesViewModel;
    public Object testSeriesListener;
}
