package app.coursedetail;

import com.appx.core.model.TestQuestionModel;
import java.util.List;

import app.callback.DispatchListener;
import question.QuestionClickListener;

/** The test part of a test (TestActivity): a palette number shows its question through the QuestionClickListener (DispatchListener). */
public class TestQuestionFragment extends QuestionPagerFragment {
    public final QuestionClickListener questionClickListener = new DispatchListener(this, -1);

    @Override
    public void selectQuestion(int position) {
        questionClickListener.onQuestionSelected(questions.get(position), questions, position);
    }

    public void onQuestionSelected(TestQuestionModel question, List questions, int position) {
        showQuestion(question, position);
    }

    // GAP: must show the question's new state (answered, marked)
    public void onQuestionUpdated(TestQuestionModel question, List questions, int position) {
    }
}
