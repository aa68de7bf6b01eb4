package app.coursedetail;

import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.viewmodel.TestSeriesViewModel;

/** The quiz tests of a quiz test series (under parentId, or its top level when null). */
// GAP: list the quiz test titles (fetchQuizTestTitles) and open one; it is empty for now.
public class QuizTestFragment extends BaseFragment {
    public TestSeriesViewModel testSeriesViewModel;
    public QuizTestSeriesDataModel testSeriesModel;
    public String parentId;
}
