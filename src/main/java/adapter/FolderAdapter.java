package adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;

/** Folder Level Courses' rows hand their folder or course to the dispatchers with this adapter (its listener, the screen). */
public class FolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public FolderListener listener;

    public interface FolderListener {
        void onCourseClick(CourseModel course);

        void onPaidCourseClick(CourseModel course);

        void openFolder(CourseModel folder);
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
