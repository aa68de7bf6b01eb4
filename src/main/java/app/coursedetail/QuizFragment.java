package app.coursedetail;

/** The quiz tab of the current-affairs screen; containerId is the host's container a quiz opens in. */
// GAP: list the current-affairs quizzes from the backend in this tab and open one in containerId.
public class QuizFragment extends BaseFragment {

    public final int containerId;

    public QuizFragment(int containerId) {
        this.containerId = containerId;
    }
}
