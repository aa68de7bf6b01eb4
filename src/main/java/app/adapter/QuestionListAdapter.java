package app.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.TestActivity;
import com.appx.core.model.TestNavModel;

import java.util.List;

// GAP: a test section's questions as a list (number, text, state; tap jumps to the question)
public class QuestionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<TestNavModel> questions;
    private final TestActivity activity;

    public QuestionListAdapter(List<TestNavModel> questions, TestActivity activity) {
        this.questions = questions;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(position + 1));
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }
}
