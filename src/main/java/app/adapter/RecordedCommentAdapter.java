/*
 * Shows comments held as a list of maps, binding each row to the value at index 0 of its ArrayMap
 * in an item_live_chat card with name and comment text. setComments and updateList both replace
 * the whole list reference and call notifyDataSetChanged, so every row is rebound.
 */
package app.adapter;

import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.RecordedCommentModel;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.LiveChatItemBinding;
import live.teachextra.android.R;

/** The comments of a recorded video, one card each; each entry maps a comment's key to it. */
public final class RecordedCommentAdapter extends RecyclerView.Adapter<RecordedCommentAdapter.CommentHolder> {
    private List<ArrayMap<String, RecordedCommentModel>> comments = new ArrayList<>();

    static final class CommentHolder extends RecyclerView.ViewHolder {
        final LiveChatItemBinding binding;

        CommentHolder(LiveChatItemBinding binding) {
            super(binding.getCardRoot());
            this.binding = binding;
        }
    }

    /**
     * The list is stored by reference and not copied, so later edits by the caller appear on the
     * next bind even without a notify.
     */
    public void setComments(List<ArrayMap<String, RecordedCommentModel>> comments) {
        this.comments = comments;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CommentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommentHolder(LiveChatItemBinding.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_chat, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull CommentHolder holder, int position) {
        // Only the first value of each map is shown: an empty map throws here, and any extra
        // entries are ignored. ArrayMap keeps its entries ordered by key hash, so with several
        // entries index 0 need not be the one added first.
        RecordedCommentModel comment = comments.get(position).valueAt(0);
        holder.binding.nameText.setText(comment.getName());
        holder.binding.commentText.setText(comment.getComment());
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    public void updateList(List<ArrayMap<String, RecordedCommentModel>> comments) {
        setComments(comments);
    }
}
