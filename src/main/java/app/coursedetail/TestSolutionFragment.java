package app.coursedetail;

import com.appx.core.model.TestQuestionModel;
import com.appx.core.model.TestQuestionSolutionModel;

import java.util.List;

// GAP: a test's questions with their solutions; "previous" is ClickHandler's last branch.
public class TestSolutionFragment extends BaseFragment {
    public List<TestQuestionModel> questions;
    public List<TestQuestionSolutionModel> solutions;
    public int questionIndex;
    public TestQuestionModel currentQuestion;
    public TestQuestionSolutionModel currentSolution;

    // GAP: show currentQuestion with currentSolution.
    public void showSolution() {
    }
}
