/*
 * Binds time-table classes into item_youtube_class rows held by VideoViewHolder, giving each row
 * four tap targets and hiding its options button. The constructor points activity, context and
 * listener at the same screen, and setItems replaces the list and redraws.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import android.app.Activity;

import com.appx.core.model.FreeClassModel;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ClickHandler;
import app.adapter.VideoViewHolder;
import app.listeners.ActionClickListener;
import app.listeners.ClickDispatcher;
import live.teachextra.android.R;

/**
 * My TimeTable's classes: a row (or its title, app.adapter.ClickHandler 2) plays its class (ClickDispatcher 13), Watch plays it in the YouTube
 * player by url (app.adapter.ActionClickListener 15), Notes opens its PDF (ActionClickListener 13);
 * its screen's pull-to-refresh fetches the time table again (CallbackDispatcher2's default).
 */
public class FreeClassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** The screen the class links go to (a VideoLinkPresenter for Vimeo classes). */
    public Object listener;
    public Activity activity;
    public android.content.Context context;
    public com.appx.core.viewmodel.CourseClassesViewModel viewModel;
    public String courseId;
    private List<FreeClassModel> items = new ArrayList<>();

    public FreeClassAdapter(Activity activity, com.appx.core.viewmodel.CourseClassesViewModel viewModel, String courseId) {
        this.activity = activity;
        this.context = activity;
        this.listener = activity;
        this.viewModel = viewModel;
        this.courseId = courseId;
    }

    public void setItems(List<FreeClassModel> items) {
        // The given list is kept, not copied; notifyDataSetChanged rebinds every visible row.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_youtube_class, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position comes from the RecyclerView and is below items.size(), the count reported by
        // getItemCount.
        FreeClassModel item = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.row_title)).setText(item.getTitle());
        holder.itemView.setOnClickListener(new ClickDispatcher(this, item, 13));
        // Unlike the row's listener, this one carries the holder rather than the class, and it
        // takes the title's taps away from the row.
        holder.itemView.findViewById(R.id.row_title).setOnClickListener(new ClickHandler(holder, 2));
        // Watch uses app.adapter.ActionClickListener while Notes uses
        // app.listeners.ActionClickListener, hence the full name here; the two classes share only
        // a simple name.
        holder.itemView.findViewById(R.id.watch_button).setOnClickListener(new app.adapter.ActionClickListener(this, item, 15));
        holder.itemView.findViewById(R.id.notes_button).setOnClickListener(new ActionClickListener(this, item, 13));
        // Hidden on every bind, so no recycled row ever shows it.
        holder.itemView.findViewById(R.id.options_button).setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
