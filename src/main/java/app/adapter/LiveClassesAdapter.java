/*
 * Binds live-class items to rows and picks the layout by isFeatured: a featured layout, or a list
 * layout with alternating row colours. Each bind loads a thumbnail with Glide from the item's
 * video id. The date line and the live tag are shown only when the item has them. Click listeners
 * are attached that carry the adapter or holder plus an action number. The list passed in is kept
 * as given, not copied.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ActionClickListener2;
import app.listeners.ViewActionListener;
import logging.Logger;
import utils.AppUtils;

import com.appx.core.activity.YoutubePlayerActivity;
import com.appx.core.model.NavigationLiveClassDataModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import live.teachextra.android.R;

import pl.droidsonroids.gif.GifImageView;

public final class LiveClassesAdapter extends RecyclerView.Adapter<LiveClassesAdapter.LiveClassViewHolder> {

    public FragmentActivity activity;
    /**
     * Starts false and is read both when holders are created and when they are bound. The layout
     * choice happens only at creation, so set it before rows are first built.
     */
    public boolean isFeatured;
    public List<NavigationLiveClassDataModel> items;
    public Intent intent;
    public Context context;

    /**
     * context and activity end up as the same object.
     */
    public LiveClassesAdapter(List<NavigationLiveClassDataModel> items, FragmentActivity activity) {
        this.items = items;
        this.activity = activity;
        this.context = activity;
        this.isFeatured = false;

        // A null activity skips the YouTube intent setup.
        if (activity != null) {
            activity.getApplicationContext().getSharedPreferences("login-check", Context.MODE_PRIVATE).edit();
            intent = new Intent(activity.getApplicationContext(), YoutubePlayerActivity.class);
        }

    }

    @NonNull
    @Override
    public LiveClassViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // One layout serves every row; viewType is not used to choose it.
        int layout = isFeatured ?
                R.layout.element_home_featured_video : R.layout.item_live_classes_row;

        View view = LayoutInflater.from(parent.getContext())
                .inflate(layout, parent, false);

        return new LiveClassViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LiveClassViewHolder holder, int position) {

        final NavigationLiveClassDataModel l = items.get(position);
        Logger.log(l.toString());

        holder.titleView.setText(l.getTitle());

        // startsWith is called on the id directly, so a null video id throws here.
        String videoId = l.getVideoId();
        final String url;

        if (videoId.startsWith("https://")) {
            // drop the 24-character URL prefix, leaving the video id
            videoId = videoId.substring(24);
            Glide.with(activity)
                    .load(AppUtils.hqThumbnailUrl(videoId))
                    .error(Glide.with(activity).load(AppUtils.defaultThumbnailUrl(videoId)))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.app_logo)
                    .into(holder.thumbnailView);

        } else {

            // Bare ids longer than 11 characters keep only their first 11, so a 15-character value
            // loses its last 4; shorter ids are used whole. In both branches Glide falls back to
            // the default thumbnail on error and shows the app logo while loading.
            if (videoId.length() > 11) {
                url = videoId.substring(0, 11);

            } else {
                url = videoId;
            }

            Glide.with(activity)
                    .load(AppUtils.hqThumbnailUrl(url))
                    .error(Glide.with(activity).load(AppUtils.defaultThumbnailUrl(url)))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.app_logo)
                    .into(holder.thumbnailView);
        }
        // Visibility is set in both branches because holders are recycled.
        if (AppUtils.isEmptyString(l.getDateAndTime()))
            holder.examNameView.setVisibility(View.GONE);
        else {
            holder.examNameView.setVisibility(View.VISIBLE);
            holder.examNameView.setText(l.getDateAndTime());
        }

        // Alternating colours apply only to the list layout: even positions are white and odd ones
        // grey.
        if (!isFeatured) {
            if (position % 2 == 0) {
                holder.layoutContainer.setBackgroundColor(activity.getResources().getColor(R.color.white));
            } else {
                holder.layoutContainer.setBackgroundColor(activity.getResources().getColor(R.color.background_list_grey));
            }
        }

        // Only a status of exactly "1" shows the animated live tag; a null status throws.
        if (l.getLiveStatus().equals("1")) {
            holder.liveTagView.setVisibility(View.VISIBLE);
        } else {
            holder.liveTagView.setVisibility(View.GONE);
        }

        // The watch button carries the adapter and item under action 24, while the row carries its
        // holder under action 17.
        holder.watchButton.setOnClickListener(new ActionClickListener2(this, l, 24));
        holder.layoutContainer.setOnClickListener(new ViewActionListener(holder, 17));
        final Drawable playIcon = AppCompatResources.getDrawable(activity, R.drawable.ic_play_icon);

        // The play icon is added only in the list layout.
        if (!isFeatured)
            holder.watchButton.setCompoundDrawablesRelativeWithIntrinsicBounds(playIcon, null, null, null);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Both layouts are inflated into this holder, so a view id missing from one of them leaves
     * that field null.
     */
    public final class LiveClassViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnailView;
        public TextView titleView;
        public TextView examNameView;
        public Button watchButton;
        public LinearLayout layoutContainer;
        public GifImageView liveTagView;

        public LiveClassViewHolder(View itemView) {
            super(itemView);
            thumbnailView = itemView.findViewById(R.id.video_layout_thumbnail);
            titleView = itemView.findViewById(R.id.video_layout_title);
            liveTagView = itemView.findViewById(R.id.livetag);
            examNameView = itemView.findViewById(R.id.video_layout_exam_name);
            watchButton = itemView.findViewById(R.id.video_layout_button_watch);
            layoutContainer = itemView.findViewById(R.id.video_layout_linear_layout);
        }
    }
}
