package com.appx.core.activity;

import android.content.Context;

import com.appx.core.model.AllRecordModel;

import app.ui.binding.ViewHolderBinding;
import v1.ContentBinding;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;

/** A live class over ExoPlayer. */
public class ExoLiveActivity extends CustomAppCompatActivity {
    public static final int NO_FLAGS = 0;
    /** The stream quality that spinner position 0 selects. */
    public String defaultQuality;

    public void changeQuality(String quality) {
        playQuality(quality);
    }

    public static final class OptionViews {
        public View selectedView;
        public View unselectedView;
    }

    public final OptionViews optionViews = new OptionViews();
    public AppCompatActivity activity = this;

    /** The views of this screen. */
    public static final class Binding {
        public Controls controls;
    }

    public static final class Controls {
        /** The class list and the arrow that shows or hides it. */
        public ContentBinding contentLayout;
    }

    public Binding binding;
    public Context activityContext;
    /** The report dialog's views (ExoLiveClickListener mode 2). */
    public ViewHolderBinding dialogBinding;
    /** The class being played; its course opens from the player. */
    public AllRecordModel courseModel;

    // GAP: stop and release the player
    public void releasePlayer() {
    }

    // GAP: build the player and start the class's stream
    public void initializePlayer() {
    }

    // GAP: show the player's options (quality, speed)
    public void openOptions() {
    }

    // GAP: mark the class at this position of the list as selected and play it
    public void selectItem(int position) {
    }

    // GAP: play the class at this position of the live course's list.
    public void onItemClicked(int position) {
    }

    // GAP: the stream quality at this position of the quality spinner
    public String getQuality(int position) {
        return null;
    }

    // GAP: switch the stream to this quality
    public void playQuality(String quality) {
    }
}
