/*
 * Binds each doubt to item_doubt: its text, the asker's name, a Comments button, a delete control
 * and a video control. The video control is shown only when the doubt has audio. All actions are
 * reported to the Listener. Views are looked up on every bind, because DoubtHolder stores no
 * references.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.DoubtExamDataModel;
import com.appx.core.model.DoubtListDataModel;

import java.util.List;

import app.listeners.ViewActionListener;
import binding.ItemBinding;
import live.teachextra.android.R;

/** The doubt rows: the doubt and who asked it, its comments, its recorded video (when it has one) and delete. */
public class DoubtAdapter extends RecyclerView.Adapter<DoubtAdapter.DoubtHolder> {

    /** Row actions of a doubt list. */
    public interface Listener {
        void openDoubtComments(DoubtListDataModel doubt);

        void deleteDoubt(String doubtId);

        void openRecordVideo(AllRecordModel recordVideo);
    }

    private final List<DoubtListDataModel> doubts;
    private final Listener listener;

    public DoubtAdapter(List<DoubtListDataModel> doubts, Listener listener, List<DoubtExamDataModel> exams) {
        this.doubts = doubts;
        this.listener = listener;
    }

    @Override
    public DoubtHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DoubtHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_doubt, parent, false));
    }

    @Override
    public void onBindViewHolder(DoubtHolder holder, int position) {
        DoubtListDataModel doubt = doubts.get(position);
        ((TextView) holder.itemView.findViewById(R.id.row_title)).setText(doubt.getDoubt());
        ((TextView) holder.itemView.findViewById(R.id.row_detail)).setText(doubt.getUserName());
        // A fresh ItemBinding per bind points at this row's Comments button, never at one from a
        // row bound earlier.
        ItemBinding item = new ItemBinding();
        item.button = holder.itemView.findViewById(R.id.doubt_comments);
        item.button.setOnClickListener(v -> listener.openDoubtComments(doubt));
        // A tap on the doubt is a tap on its Comments (ViewActionListener 16).
        holder.itemView.findViewById(R.id.row_title).setOnClickListener(new ViewActionListener(item, 16));
        // Only the id is passed; this adapter does not remove the row, so the list changes only
        // when the caller updates it.
        holder.itemView.findViewById(R.id.doubt_delete).setOnClickListener(v -> listener.deleteDoubt(doubt.getId()));
        View video = holder.itemView.findViewById(R.id.doubt_video);
        // Null and empty audio both count as no video, so an audio value of "" hides the control.
        // Visibility is set on every bind because a recycled row would otherwise keep its old
        // state.
        boolean hasVideo = doubt.getAudio() != null && !doubt.getAudio().isEmpty();
        video.setVisibility(hasVideo ? View.VISIBLE : View.GONE);
        // The record model is built from the doubt's id, text and audio value. The listener is set
        // even when the control is GONE, but a GONE view takes no taps.
        video.setOnClickListener(v -> listener.openRecordVideo(new AllRecordModel(doubt.getId(), doubt.getDoubt(), doubt.getAudio())));
    }

    @Override
    public int getItemCount() {
        return doubts.size();
    }

    static class DoubtHolder extends RecyclerView.ViewHolder {
        DoubtHolder(View view) {
            super(view);
        }
    }
}
