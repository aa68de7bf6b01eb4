/*
 * Implements a Guava Predicate that accepts a solution whose question id equals the stored
 * question's id, for filtering or finding a question's solution in a collection.
 */
package app.coursedetail;

import com.appx.core.model.TestQuestionModel;
import com.appx.core.model.TestQuestionSolutionModel;
import com.google.common.base.Predicate;

/** Finds the solution of a question. */
public class SolutionPredicate implements Predicate<TestQuestionSolutionModel> {
    private final TestQuestionModel question;
    private final int mode;

    public SolutionPredicate(TestQuestionModel question, int mode) {
        this.question = question;
        this.mode = mode;
    }

    @Override
    public boolean apply(TestQuestionSolutionModel solution) {
        // Calls equals on the question's id, so a null question id throws, while a null solution
        // id simply fails to match.
        return question.getQuestionId().equals(solution.getQuestionId());
    }
}
