package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

// GAP: the free courses of an exam (ActionClickListener2 17 opens a subject) are not built yet.
public class FreeCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public String examId;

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
