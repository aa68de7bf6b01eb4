package question;

import com.appx.core.model.TestQuestionModel;

import java.util.List;

/** Hears that a question was picked from a test's question list. */
public interface QuestionClickListener {
    void onQuestionSelected(TestQuestionModel question, List questions, int position);
}
