/*
 * Shows each subject of an exam as a plain text row. Tapping a row builds a shared click listener
 * from this adapter, the subject and the code 17. The adapter keeps the caller's list, not a copy,
 * so later changes to that list appear only after the caller notifies the adapter.
 */
package adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.YoutubeClassStudyModel;

import java.util.List;

import app.listeners.ActionClickListener2;

/** The subjects of a free-classes exam; a subject opens its topics (ActionClickListener2 17). */
public class FreeCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Kept for the tap handler to reach through the adapter; no method here reads it.
     */
    public String examId;
    private final List<YoutubeClassStudyModel> subjects;

    public FreeCourseAdapter(Context context, String examId, List<YoutubeClassStudyModel> subjects) {
        this.context = context;
        this.examId = examId;
        this.subjects = subjects;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(subjects.get(position).getSubject_name());
        // A new listener is built on every bind, so a recycled row always carries the subject at
        // its current position.
        holder.itemView.setOnClickListener(new ActionClickListener2(this, subjects.get(position), 17));
    }

    @Override
    public int getItemCount() {
        return subjects.size();
    }
}
