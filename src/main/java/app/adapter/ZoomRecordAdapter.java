/*
 * Lists ZoomRecordModel entries, each with a thumbnail, a title and a line from the live_at
 * string. onCreateViewHolder inflates element_zoom_upcoming, checks its three child views and
 * wraps them in a FolderAllCoursesBinding, which the holder keeps. onBindViewHolder then fills
 * those views from the record at that position.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.FolderAllCoursesBinding;

import callbacks.ZoomRecordListener;
import util.ViewFinder;
import utils.AppUtils;

import com.appx.core.model.ZoomRecordModel;

import java.util.List;

import live.teachextra.android.R;

public final class ZoomRecordAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public ZoomRecordListener zoomListener;
    public List<ZoomRecordModel> zoomRecords;

    /**
     * The activity must implement ZoomRecordListener, or this cast throws ClassCastException when
     * the adapter is built.
     */
    public ZoomRecordAdapter(Activity activity, List<ZoomRecordModel> zoomRecords) {
        this.zoomRecords = zoomRecords;
        this.activity = activity;
        this.zoomListener = ((ZoomRecordListener) activity);
    }

    public static final class ZoomViewHolder extends RecyclerView.ViewHolder {
        public FolderAllCoursesBinding binding;

        public ZoomViewHolder(FolderAllCoursesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ZoomViewHolder recordViewHolder = (ZoomViewHolder) holder;
        // The line under the title is the live_at string, a space, and then the record's datetime
        // exactly as the model holds it.
        ZoomRecordModel zoomRecordModel = this.zoomRecords.get(position);
        ((TextView) recordViewHolder.binding.title).setText(zoomRecordModel.getTitle());
        ((TextView) recordViewHolder.binding.upcomingText).setText(this.activity.getResources().getString(R.string.live_at) + " " + zoomRecordModel.getDatetime());
        AppUtils.loadImage(this.activity, ((ImageView) recordViewHolder.binding.icon), zoomRecordModel.getThumbnail());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(this.activity).inflate(R.layout.element_zoom_upcoming, parent, false);

        // Each required child view is looked up in turn; the id of the first missing one is reported
        int missingId = R.id.icon;
        ImageView iconImage = (ImageView) ViewFinder.findChildViewById(view, R.id.icon);
        if (iconImage != null) {
            // The inflated root must be a LinearLayout. It is cast only after the icon is found,
            // and it is passed to the binding as both the first and the third argument.
            LinearLayout zoomRecordCard = (LinearLayout) view;
            missingId = R.id.title;
            TextView zoomRecordTitle = (TextView) ViewFinder.findChildViewById(view, R.id.title);
            if (zoomRecordTitle != null) {
                missingId = R.id.upcoming_text;
                TextView upcomingText = (TextView) ViewFinder.findChildViewById(view, R.id.upcoming_text);
                if (upcomingText != null) {
                    FolderAllCoursesBinding binding = new FolderAllCoursesBinding(
                            zoomRecordCard,
                            iconImage,
                            zoomRecordCard,
                            zoomRecordTitle,
                            upcomingText,
                            1
                    );

                    return new ZoomViewHolder(binding);
                }
            }
        }
        // The icon, title and upcoming_text checks run in that order. If upcoming_text is absent,
        // the message ends with that id's full resource name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * The adapter shares the caller's list rather than a copy, so a null list makes this throw,
     * and changes to the list need a notify call before they show.
     */
    @Override
    public int getItemCount() {
        return this.zoomRecords.size();
    }

}
