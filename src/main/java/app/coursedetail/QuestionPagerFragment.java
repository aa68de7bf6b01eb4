package app.coursedetail;

import androidx.fragment.app.Fragment;

/** The questions of a test, one page each, with a palette to jump between them. */
public class QuestionPagerFragment extends Fragment {

    // GAP: show the question at this position of the palette.
    public void showQuestion(int position) {
    }
}
