package app.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.YoutubeClassExamListModel;

import java.util.List;

import app.listeners.IndexedClickListener;

/** Exams by name, a row each; a tap opens the exam's free classes (IndexedClickListener mode 3). */
public class ExamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<YoutubeClassExamListModel> examList;

    public ExamAdapter(Context context, List<YoutubeClassExamListModel> examList) {
        this.context = context;
        this.examList = examList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(examList.get(position).getExam_name());
        holder.itemView.setOnClickListener(new IndexedClickListener(this, position, 3));
    }

    @Override
    public int getItemCount() {
        return examList.size();
    }
}
