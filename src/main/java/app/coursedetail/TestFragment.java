package app.coursedetail;

import com.appx.core.model.TestQuestionModel;
import java.util.List;

// GAP: a test's questions; not built yet
public class TestFragment extends BaseFragment {
    // GAP: must show the picked question
    public void onQuestionSelected(TestQuestionModel question, List questions, int position) {
    }
}
