package app.coursedetail;

import com.appx.core.viewmodel.TestSeriesViewModel;
import com.appx.core.model.QuizTestSeriesDataModel;

// GAP: a quiz test series and its test titles; not built yet
public class QuizTestSeriesFragment extends BaseFragment {
    public TestSeriesViewModel testSeriesViewModel;
    public QuizTestSeriesDataModel testSeriesModel;
    public String parentId;
}
