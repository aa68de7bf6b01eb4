package app.coursedetail;

import com.appx.core.model.TestQuestionModel;
import java.util.List;

// GAP: a test question; not built yet
public class TestQuestionFragment extends BaseFragment {
    // GAP: must show the picked question
    public void onQuestionSelected(TestQuestionModel question, List questions, int position) {
    }

    // GAP: must show the question's new state (answered, marked)
    public void onQuestionUpdated(TestQuestionModel question, List questions, int position) {
    }
}
