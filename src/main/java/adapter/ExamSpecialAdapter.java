package adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.ExamSpecialModel;

import java.util.ArrayList;
import java.util.List;

// GAP: the list adapter for ExamSpecial; rows are not bound yet.
public class ExamSpecialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ExamSpecialListener listener;
    public List<ExamSpecialModel> items = new ArrayList<>();

    public static class ExamSpecialViewHolder extends RecyclerView.ViewHolder {
        public ExamSpecialAdapter adapter;

        public ExamSpecialViewHolder(View itemView) {
            super(itemView);
        }
    }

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
