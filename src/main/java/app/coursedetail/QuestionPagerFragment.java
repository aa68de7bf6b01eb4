package app.coursedetail;

import androidx.fragment.app.Fragment;

import com.appx.core.model.TestQuestionModel;

import java.util.List;

/** The questions of a test, one page each, with a palette to jump between them. */
public class QuestionPagerFragment extends Fragment {

    // GAP: show the question at this position of the palette.
    public void showQuestion(int position) {
    }

    public List<TestQuestionModel> questions;
    public int position;

    // GAP: show this question as the page at position.
    public void showQuestion(TestQuestionModel question, int position) {
    }

    // GAP: select the question at this position of the palette and show it
    public void selectQuestion(int position) {
    }
}
