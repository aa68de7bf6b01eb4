package adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.appx.core.model.AllRecordModel;

// GAP: the recorded contents of a course; a quiz row's tap (b_2 case 15) starts the quiz unless locked.
public class PlayerFragment extends Fragment {
    public Context context;
    public QuizListener listener;

    public interface QuizListener {
        void startQuiz(String quizTitleId, boolean isReattempt);
    }

    // GAP: must tell whether the record needs the course bought first.
    public boolean isLocked(AllRecordModel record) {
        return false;
    }
}
