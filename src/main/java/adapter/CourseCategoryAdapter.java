package adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseCategoryItem;

import java.util.List;

import app.listeners.ActionClickListener2;

/** The exam categories; a row opens the category's courses (ActionClickListener2 6). */
public class CourseCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public CourseCategoryListener listener;
    public Activity activity;
    private final List<CourseCategoryItem> items;

    public interface CourseCategoryListener {
    }

    public CourseCategoryAdapter(Activity activity, CourseCategoryListener listener, List<CourseCategoryItem> items) {
        this.activity = activity;
        this.listener = listener;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setPadding(24, 24, 24, 24);
        return new RecyclerView.ViewHolder(row) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position).getExamCategory());
        holder.itemView.setOnClickListener(new ActionClickListener2(this, items.get(position), 6));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
