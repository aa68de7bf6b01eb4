package adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.TestSeriesDetailsHandler;

/** Folder Level Courses' course rows: a row's Share is ItemClickHandler case 16 (the screen as listener). */
public class FolderCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public TestSeriesDetailsHandler listener;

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
