package app.coursedetail;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.TestQuestionModel;
import java.util.List;

import app.callback.CallbackDispatcher2;
import app.callback.DispatchListener;
import app.common.CallbackAdapter;
import app.listener.QuestionAnswerListener;
import app.listener.TestQuestionListener;
import live.teachextra.android.R;
import question.QuestionClickListener;

/**
 * The test part of a test (TestActivity): a palette number shows its question through the QuestionClickListener (DispatchListener);
 * a question marked (TestActivity.updateMarkState) shows (CallbackDispatcher2) with its new state (CallbackAdapter).
 */
public class TestQuestionFragment extends TestFragment {
    public final QuestionClickListener questionClickListener = new DispatchListener(this, -1);
    public final QuestionAnswerListener questionAnswerListener = new CallbackDispatcher2(this, -1);
    public final TestQuestionListener testQuestionListener = new CallbackAdapter(this, -1);

    @Override
    public void selectQuestion(int position) {
        questionClickListener.onQuestionSelected(questions.get(position), questions, position);
    }

    /** The question's palette number shows its new state. */
    public void onQuestionUpdated(TestQuestionModel question, List questions, int position) {
        ((RecyclerView) requireView().findViewById(R.id.question_palette)).getAdapter().notifyItemChanged(position);
    }
}
