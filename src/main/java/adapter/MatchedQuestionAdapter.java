package adapter;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.appx.core.model.MatchedQuestion;

// GAP: the questions matching a doubt (ActionClickListener2 21) are not built yet.
public class MatchedQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public MatchedQuestionListener listener;

    public interface MatchedQuestionListener {
        void onQuestionClick(MatchedQuestion question);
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
