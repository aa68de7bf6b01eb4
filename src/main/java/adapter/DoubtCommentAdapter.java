/*
 * Binds a doubt's comments into item_doubt_comment_row rows, setting three listeners per bind: one
 * on the row, one on the comment text and one on Delete. The list and listener come in through the
 * constructor, and the list is held as given.
 */
package adapter;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.DoubtCommentDataModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.listeners.ActionClickListener;
import app.listeners.ClickDispatcher;
import app.listeners.ViewActionListener;
import app.ui.binding.PopUpBinding;
import live.teachextra.android.R;

/** A doubt's comments: a row plays the comment (ClickDispatcher 8), Delete removes it (ActionClickListener 8). */
public class DoubtCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public DoubtCommentListener listener;
    private final List<DoubtCommentDataModel> comments;

    /**
     * Hosts receive a tap either as a comment id or as the comment in AllRecordModel form.
     */
    public interface DoubtCommentListener {
        void onCommentClick(String commentId);

        void onCommentSelected(AllRecordModel comment);
    }

    public DoubtCommentAdapter(List<DoubtCommentDataModel> comments, DoubtCommentListener listener) {
        this.comments = comments;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_doubt_comment_row, parent, false)) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DoubtCommentDataModel comment = comments.get(position);
        View row = holder.itemView;
        TextView title = row.findViewById(R.id.row_title);
        title.setText(comment.getComment());
        // Case 8 of ClickDispatcher receives the comment first and the adapter second.
        row.setOnClickListener(new ClickDispatcher(comment, this, 8));
        // The row's PopUpBinding (root, comment, delete); a tap on the comment is the row's tap (ViewActionListener 19).
        PopUpBinding binding = new PopUpBinding((ViewGroup) row, title, row.findViewById(R.id.doubt_delete), (View) null, (View) null, 0);
        title.setOnClickListener(new ViewActionListener(binding, 19));
        // Delete takes its own taps, so a tap there never also counts as a tap on the row.
        row.findViewById(R.id.doubt_delete).setOnClickListener(new ActionClickListener(this, comment, 8));
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }
}
