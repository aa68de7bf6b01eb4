package adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.amplifyframework.devmenu.ItemClickHandler;
import com.appx.core.model.AllRecordModel;
import com.appx.core.viewmodel.CourseClassesViewModel;

/**
 * A course's recorded classes (arguments courseid, isPurchased) by title, a row each; a row starts the class's quiz
 * in the screen (a QuizListener), unless the course is locked (ItemClickHandler 15).
 */
public class PlayerFragment extends Fragment {
    public Context context;
    public QuizListener listener;

    public interface QuizListener {
        void startQuiz(String quizTitleId, boolean isReattempt);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = requireContext();
        listener = (QuizListener) requireActivity();
        LinearLayout rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        new ViewModelProvider(this).get(CourseClassesViewModel.class).fetchRecordedClasses(requireArguments().getString("courseid"), records -> {
            for (AllRecordModel record : records) {
                TextView row = new TextView(context);
                row.setText(record.getTitle());
                row.setOnClickListener(new ItemClickHandler(this, record, 15));
                rows.addView(row);
            }
        });
        return rows;
    }

    /** Whether the purchase check locks this course (not bought). */
    public boolean isLocked(AllRecordModel record) {
        return config.FeatureConfig.purchaseCheck && !"1".equals(requireArguments().getString("isPurchased"));
    }
}
