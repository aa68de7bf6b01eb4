/*
 * Shows teachers by name in plain text rows, from a list the adapter owns and callers fill
 * directly. A tap builds an ActionClickListener from the adapter, the teacher and the code 17.
 * openInstructor is static and takes the adapter as an argument. It starts the teacher details
 * screen through the context given at construction.
 */
package adapter;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.UpTeacherDetailsActivity;
import com.appx.core.model.InstructorDataItem;

import java.util.ArrayList;
import java.util.List;

import app.listeners.ActionClickListener;

/** The teachers the teacher search found: a row's tap (ActionClickListener 17) opens the teacher's courses. */
public class InstructorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty and is final but mutable: callers add teachers here and must notify the
     * adapter, since nothing in this class does.
     */
    public final List<InstructorDataItem> items = new ArrayList<>();
    private final Context context;

    public InstructorAdapter(Context context) {
        this.context = context;
    }

    public static void openInstructor(InstructorAdapter adapter, InstructorDataItem instructor) {
        // Only the teacher's id is sent, under the key teacher_id.
        adapter.context.startActivity(new Intent(adapter.context, UpTeacherDetailsActivity.class).putExtra("teacher_id", instructor.getId()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position).getName());
        holder.itemView.setOnClickListener(new ActionClickListener(this, items.get(position), 17));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
