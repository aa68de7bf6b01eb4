package adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.InstructorDataItem;

// GAP: the list adapter for Instructor; rows are not bound yet.
public class InstructorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // GAP: open the instructor's page
    public static void openInstructor(InstructorAdapter adapter, InstructorDataItem instructor) {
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
