package adapter;

import com.appx.core.model.AllRecordModel;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

// GAP: the list adapter for DoubtComment; rows are not bound yet.
public class DoubtCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public DoubtCommentListener listener;

    public interface DoubtCommentListener {
        void onCommentClick(String commentId);

        // GAP: must open the comment (its audio) as a record.
        default void onCommentSelected(AllRecordModel comment) {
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
