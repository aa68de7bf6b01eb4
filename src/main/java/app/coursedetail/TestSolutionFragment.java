/*
 * Shows one question and its solution. The caller sets questions, questionIndex and testId before
 * the view is created. Once the view exists, the solutions request runs, and its answer picks the
 * solution that matches the current question, falling back to an empty model. showSolution then
 * writes the question and solution texts.
 */
package app.coursedetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.appx.core.model.TestQuestionModel;
import com.appx.core.model.TestQuestionSolutionModel;
import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ClickHandler;
import app.api.ApiClient;
import app.payment.PaymentSheet;
import live.teachextra.android.R;

/** A test's questions with their solutions (Test_Series/test_solutions), from questionIndex; "previous" is ClickHandler's last branch. */
public class TestSolutionFragment extends BaseFragment {
    /**
     * Filled by the caller; questionIndex indexes into this list.
     */
    public List<TestQuestionModel> questions = new ArrayList<>();
    public List<TestQuestionSolutionModel> solutions = new ArrayList<>();
    public int questionIndex;
    /**
     * Appended to the query string of the solutions request.
     */
    public String testId;
    public TestQuestionModel currentQuestion;
    public TestQuestionSolutionModel currentSolution;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_test_solution, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Attached before the request, so the button is active even while solutions are loading.
        view.findViewById(R.id.previous_solution).setOnClickListener(new ClickHandler(this, -1));
        PaymentSheet.load(requireActivity(), ApiClient.getInstance().getService().fetchTestSolutions("Test_Series/test_solutions?test_title_id=" + testId), answer -> {
            // Replaces the whole solution list with the answer.
            solutions = answer;
            // questionIndex must be within questions, otherwise get throws
            // IndexOutOfBoundsException.
            currentQuestion = questions.get(questionIndex);
            // Takes the first solution that SolutionPredicate accepts for this question. If none
            // matches, an empty TestQuestionSolutionModel is used so showSolution always has an
            // object to read.
            currentSolution = Iterables.tryFind(solutions, new SolutionPredicate(currentQuestion, 1)).or(new TestQuestionSolutionModel());
            showSolution();
        });
    }

    /**
     * The question number shown is one-based: questionIndex 0 displays as question 1.
     */
    public void showSolution() {
        ((TextView) requireView().findViewById(R.id.solution_question)).setText(getString(R.string.question_number, questionIndex + 1, currentQuestion.getQuestion()));
        ((TextView) requireView().findViewById(R.id.solution_text)).setText(currentSolution.getSolution());
    }
}
