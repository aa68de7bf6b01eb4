package app.coursedetail;

import com.appx.core.model.QuizTitleModel;
import com.appx.core.model.QuizTitlesResponseModel;

import app.api.ApiClient;

/** The quiz tab of the current-affairs screen: the quizzes; containerId is the host's container a quiz opens in. */
// GAP: a tapped quiz opens in containerId.
public class QuizFragment extends TitleListFragment {

    public final int containerId;

    public QuizFragment(int containerId) {
        this.containerId = containerId;
    }

    @Override
    public void loadData() {
        load(ApiClient.getInstance().getService().getQuizTitles(-1, loginManager.getUserId(), ""), QuizTitlesResponseModel::getData, QuizTitleModel::getTitle);
    }
}
