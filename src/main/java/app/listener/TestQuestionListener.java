package app.listener;

import com.appx.core.model.TestQuestionModel;

import java.util.List;

/** Hears that a test question changed (answered, marked): the question, the section's questions and its position. */
public interface TestQuestionListener {
    void onQuestionUpdated(TestQuestionModel question, List questions, int position);
}
