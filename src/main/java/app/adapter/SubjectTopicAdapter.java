/*
 * Binds each subject to the shared row layout and shows its name. A tap is handed to
 * ActionClickListener with this adapter, the subject and case 2. The holder field keeps the screen
 * passed in, where that click path can reach it through the adapter.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.MyCourseStudyModel;

import java.util.List;

import live.teachextra.android.R;

/** The subject list of a purchased course; a tap is ActionClickListener case 2. */
public class SubjectTopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public SubjectTopicHolder holder;
    public List<MyCourseStudyModel> subjects;

    /** The screen that shows a tapped subject's topics. */
    public interface SubjectTopicHolder {
    }

    public SubjectTopicAdapter(SubjectTopicHolder holder, List<MyCourseStudyModel> subjects) {
        this.holder = holder;
        this.subjects = subjects;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_content_row, parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the inflated
        // row.
        return new RecyclerView.ViewHolder(row) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MyCourseStudyModel subject = subjects.get(position);
        ((TextView) viewHolder.itemView.findViewById(R.id.row_title)).setText(subject.getSubject_name());
        viewHolder.itemView.setOnClickListener(new ActionClickListener(this, subject, 2));
    }

    @Override
    public int getItemCount() {
        // The count reads the caller's list directly, so changes to it show only after the adapter
        // is notified.
        return subjects.size();
    }
}
