package app.coursedetail;

import com.appx.core.model.TestQuestionModel;
import java.util.List;

/** A test's part: its questions one at a time; a picked question shows (CallbackDispatcher2). TestQuestionFragment is this part with its listeners. */
public class TestFragment extends QuestionPagerFragment {
    public void onQuestionSelected(TestQuestionModel question, List questions, int position) {
        showQuestion(question, position);
    }
}
