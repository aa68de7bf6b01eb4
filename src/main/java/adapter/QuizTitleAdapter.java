package adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import android.widget.TextView;

import com.appx.core.model.QuizTitleModel;
import com.appx.core.viewmodel.QuizViewModel;

// GAP: the list adapter for QuizTitle; rows are not bound yet.
public class QuizTitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public QuizViewModel quizViewModel;
    public QuizClickListener quizClickListener;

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
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
