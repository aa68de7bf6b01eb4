/*
 * Shows quiz rows from items, each inflated from item_quiz_title with a title and an Attempt view.
 * onCreateViewHolder keeps the Attempt view in the holder's Binding, while the title is looked up
 * again on every bind. Each bind attaches fresh listeners carrying the row's quiz and holder, so a
 * recycled row never acts on the quiz it showed before. items is a public list with no constructor
 * filling it, so whoever changes it must notify the adapter.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import android.widget.TextView;

import com.appx.core.model.QuizTitleModel;
import com.appx.core.viewmodel.QuizViewModel;

import java.util.ArrayList;
import java.util.List;

import app.listeners.DialogActionClickListener;
import app.listeners.ViewActionListener;
import app.ui.binding.ProgressHolder;
import live.teachextra.android.R;

/** The quizzes: a row's title and its Attempt button (DialogActionClickListener 11); the title is the row's ProgressHolder tap. */
public class QuizTitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public QuizViewModel quizViewModel;
    public QuizClickListener quizClickListener;
    /**
     * Backs both binding and getItemCount, so its size is the row count.
     */
    public final List<QuizTitleModel> items = new ArrayList<>();

    public interface QuizClickListener {
        void onQuizClicked(QuizTitleModel quiz);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final Binding binding;

        public ViewHolder(View itemView, TextView attemptButton) {
            super(itemView);
            binding = new Binding(attemptButton);
        }

        public static final class Binding {
            public final TextView attemptButton;

            public Binding(TextView attemptButton) {
                this.attemptButton = attemptButton;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quiz_title, parent, false);
        // The Attempt view must be a TextView, since the holder's Binding types it that way.
        return new ViewHolder(row, row.findViewById(R.id.attempt));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuizTitleModel quiz = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.row_title)).setText(quiz.getTitle());
        TextView attempt = ((ViewHolder) holder).binding.attemptButton;
        // Replaced on each bind, so a tap uses the quiz now shown in this row and its current
        // holder.
        attempt.setOnClickListener(new DialogActionClickListener(this, quiz, holder, 11));
        // A tap on the title is a tap on Attempt (ViewActionListener 13).
        ProgressHolder progress = new ProgressHolder();
        // The ProgressHolder carries the Attempt view to the title's listener, which is built from
        // nothing but it and the code 13.
        progress.text = attempt;
        holder.itemView.findViewById(R.id.row_title).setOnClickListener(new ViewActionListener(progress, 13));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
