/*
 * Shows each matching question's text in the platform's one-line list item. Each row gets an
 * ActionClickListener2 built from this adapter, the question and the code 21. The listener and
 * question list are stored as given. The adapter never calls onQuestionClick itself, so any call
 * to it happens outside this class.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.appx.core.model.MatchedQuestion;
import java.util.List;

import app.listeners.ActionClickListener2;

/** The questions matching a doubt; a row's tap (ActionClickListener2 21) goes to the listener. */
public class MatchedQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public MatchedQuestionListener listener;
    private final List<MatchedQuestion> questions;

    public interface MatchedQuestionListener {
        void onQuestionClick(MatchedQuestion question);
    }

    public MatchedQuestionAdapter(List<MatchedQuestion> questions, MatchedQuestionListener listener) {
        this.questions = questions;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root of simple_list_item_1 is a TextView, which is why onBindViewHolder can cast
        // itemView directly.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false)) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MatchedQuestion question = questions.get(position);
        ((TextView) holder.itemView).setText(question.getQuestion());
        // A new listener is built on every bind, so a recycled row reports the question now at its
        // position.
        holder.itemView.setOnClickListener(new ActionClickListener2(this, question, 21));
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }
}
