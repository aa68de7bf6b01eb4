package app.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.TestActivity;
import com.appx.core.model.TestNavModel;

import java.util.List;

import app.listeners.IndexedClickListener;

/** A test's question numbers; a tap opens the question (IndexedClickListener mode 7). */
// GAP: the question cell layout (its answered/marked state); cells are plain numbers for now
public class TestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final TestActivity testActivity;
    public final List<TestNavModel> items;

    public TestAdapter(TestActivity testActivity, List<TestNavModel> items) {
        this.testActivity = testActivity;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(position + 1));
        holder.itemView.setOnClickListener(new IndexedClickListener(this, position, 7));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
