/*
 * Shows the questions of a test one at a time. The creator fills questions and may set position
 * before the view exists. onViewCreated wires Previous, Solution and a horizontal palette with one
 * numbered cell per question, then shows the question at position. Every show path goes through
 * showQuestion(question, position), which updates position, the visibility of Previous and the
 * question text. Palette cells pass their index to IndexedClickListener.
 */
package app.coursedetail;

import app.adapter.ClickHandler;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.TestQuestionModel;

import java.util.ArrayList;
import java.util.List;

import app.listeners.IndexedClickListener;
import live.teachextra.android.R;

/**
 * The questions of a test, one shown at a time, with a palette of their numbers to jump between them
 * (IndexedClickListener default) and, after the first, Previous (ClickHandler 27); Solution shows its solution (TestSolutionFragment).
 */
public class QuestionPagerFragment extends Fragment {

    /**
     * Must be filled before the view is created; with an empty list the palette is empty and no
     * question is shown.
     */
    public List<TestQuestionModel> questions = new ArrayList<>();
    /**
     * Index of the shown question; showQuestion updates it, and the Solution button reads it.
     */
    public int position;

    public QuestionPagerFragment() {
        // Passing the layout to the constructor lets Fragment inflate it, so no onCreateView
        // override is needed.
        super(R.layout.fragment_question_pager);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.findViewById(R.id.previous_question).setOnClickListener(new ClickHandler(this, 27));
        // The solution screen gets this same list, the current position and the test id from the
        // "id" extra of the host's intent. The host must be a TestActivity.
        view.findViewById(R.id.view_solution).setOnClickListener(v -> {
            TestSolutionFragment solution = new TestSolutionFragment();
            solution.questions = questions;
            solution.questionIndex = position;
            solution.testId = requireActivity().getIntent().getStringExtra("id");
            ((com.appx.core.activity.TestActivity) requireActivity()).showTestFragment(solution);
        });
        RecyclerView palette = view.findViewById(R.id.question_palette);
        palette.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        palette.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView number = new TextView(parent.getContext());
                // Padding values are in pixels, not dp.
                number.setPadding(24, 16, 24, 16);
                // ViewHolder is abstract, so an empty anonymous subclass wraps the plain TextView.
                return new RecyclerView.ViewHolder(number) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
                ((TextView) holder.itemView).setText(String.valueOf(index + 1));
                // Shared state styling from TestAdapter, driven by the question's state.
                app.adapter.TestAdapter.showState((TextView) holder.itemView, questions.get(index).getState());
                // A new listener is set on every bind, so a recycled cell always carries its
                // current index.
                holder.itemView.setOnClickListener(new IndexedClickListener(QuestionPagerFragment.this, index, 8));
            }

            @Override
            public int getItemCount() {
                return questions.size();
            }
        });
        // Skipping this when the list is empty avoids an IndexOutOfBoundsException from
        // get(position).
        if (!questions.isEmpty()) {
            showQuestion(position);
        }
    }

    /** Shows the question at this position of the palette. */
    public void showQuestion(int position) {
        // get throws when position is outside 0 to size minus 1.
        showQuestion(questions.get(position), position);
    }

    /** Shows this question as the one at position. */
    public void showQuestion(TestQuestionModel question, int position) {
        this.position = position;
        // INVISIBLE rather than GONE keeps Previous's space, so the layout does not shift on the
        // first question.
        requireView().findViewById(R.id.previous_question).setVisibility(position > 0 ? View.VISIBLE : View.INVISIBLE);
        ((TextView) requireView().findViewById(R.id.pager_question)).setText(getString(R.string.question_number, position + 1, question.getQuestion()));
    }

    /** Selects the question at this position of the palette and shows it. */
    public void selectQuestion(int position) {
        // Same effect as showQuestion(position).
        showQuestion(position);
    }
}
