package app.adapter;

import app.listeners.ClickDispatcher;
import app.viewholder.FacultyViewHolder;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.FacultyDataModel;

import java.util.ArrayList;
import java.util.List;

/** The teacher rows of a course: the name; a tap opens the teacher's screen (ClickDispatcher 9). */
public class FacultyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<FacultyDataModel> facultyList = new ArrayList<>();

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FacultyViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(facultyList.get(position).getName());
        ((FacultyViewHolder) holder).card.setOnClickListener(new ClickDispatcher(holder, facultyList.get(position), 9));
    }

    @Override
    public int getItemCount() {
        return facultyList.size();
    }
}
