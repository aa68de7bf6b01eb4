/*
 * Supplies the hooks of TitleListFragment for the quiz list. loadData asks for quiz titles using
 * the logged-in user's id. The adapter it builds is a QuizTitleAdapter that reports taps back to
 * this fragment. onQuizClicked swaps a QuizActivity.Page into containerId through
 * FragmentNavigator.
 */
package app.coursedetail;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.QuizActivity;
import com.appx.core.model.QuizTitleModel;
import com.appx.core.model.QuizTitlesResponseModel;
import com.appx.core.viewmodel.QuizViewModel;

import java.util.List;

import adapter.QuizTitleAdapter;
import app.api.ApiClient;
import navigation.FragmentNavigator;

/** The quiz tab of the current-affairs screen: the quizzes (QuizTitleAdapter's rows); a tapped quiz opens in containerId, the host's container (Back returns). */
public class QuizFragment extends TitleListFragment implements QuizTitleAdapter.QuizClickListener {

    /**
     * Set only through the constructor; it names the container view that onQuizClicked replaces.
     */
    public final int containerId;

    public QuizFragment(int containerId) {
        this.containerId = containerId;
    }

    @Override
    public void loadData() {
        // Besides the user id, the call passes -1 and an empty string; load gets accessors for the
        // response's item list and each quiz's title.
        load(ApiClient.getInstance().getService().getQuizTitles(-1, loginManager.getUserId(), ""), QuizTitlesResponseModel::getData, QuizTitleModel::getTitle);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected RecyclerView.Adapter<?> adapter(List<?> items) {
        QuizTitleAdapter quizzes = new QuizTitleAdapter();
        // Scoped to this fragment, so the adapter's QuizViewModel is released together with it.
        quizzes.quizViewModel = new ViewModelProvider(this).get(QuizViewModel.class);
        quizzes.quizClickListener = this;
        // The cast relies on load delivering QuizTitleModel items, as the getTitle accessor in
        // loadData expects.
        quizzes.items.addAll((List<QuizTitleModel>) items);
        return quizzes;
    }

    @Override
    public void onQuizClicked(QuizTitleModel quiz) {
        Bundle arguments = new Bundle();
        // The page reads the quiz from the "quiz_title_id" and "title" keys.
        arguments.putString("quiz_title_id", quiz.getId());
        arguments.putString("title", quiz.getTitle());
        QuizActivity.Page page = new QuizActivity.Page();
        page.setArguments(arguments);
        // The page is placed under the tag "QuizPage".
        FragmentNavigator.replaceFragment(requireContext(), containerId, page, "QuizPage");
    }
}
