/*
 * Streams a live class over ExoPlayer and lists the recorded classes of the course named by the
 * "courseID" extra. The current URL starts as the "url" extra and is replaced by playQuality,
 * which both selectItem and changeQuality reach. getQuality maps spinner position 0 or 1 to the
 * selected class's two download links. ExoLiveClickListener modes 0 to 4 and CallbackAdapter mode
 * 3 call back into the public members. playQuality needs a live player, so initializePlayer must
 * run before it, and again after any releasePlayer.
 */
package com.appx.core.activity;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.AllRecordModel;
import com.appx.core.viewmodel.CourseClassesViewModel;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.adapter.LiveClassListAdapter;
import app.common.CallbackAdapter;
import app.listeners.ExoLiveClickListener;
import app.ui.binding.ViewHolderBinding;
import live.teachextra.android.R;
import v1.ContentBinding;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;

/**
 * A live class over ExoPlayer. Extras: url (the stream), title, courseID (its course, whose classes
 * the content list shows).
 */
public class ExoLiveActivity extends CustomAppCompatActivity {
    /** The stream quality that spinner position 0 selects. */
    public String defaultQuality;

    /**
     * Takes a URL, not a spinner position; getQuality turns a position into a URL.
     */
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

    /**
     * Built in onCreate; its contentLayout pairs the class list with the arrow that shows or hides
     * it.
     */
    public Binding binding;
    public Context activityContext;
    /** The report dialog's views (ExoLiveClickListener mode 2). */
    public ViewHolderBinding dialogBinding;
    /** The class being played; its course opens from the player. */
    public AllRecordModel courseModel;

    public ExoPlayer player;
    private String currentUrl;
    private final List<AllRecordModel> classes = new ArrayList<>();
    private final List<String> classTitles = new ArrayList<>();
    private MaterialSpinner qualitySpinner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exo_live);
        activityContext = this;
        currentUrl = getIntent().getStringExtra("url");
        // Stays as the launch URL, and getQuality returns it as long as no class has been chosen.
        defaultQuality = currentUrl;
        this.<TextView>findViewById(R.id.title_text).setText(getIntent().getStringExtra("title"));
        RecyclerView classList = findViewById(R.id.class_list);
        binding = new Binding();
        binding.controls = new Controls();
        binding.controls.contentLayout = new ContentBinding(classList, findViewById(R.id.arrow_image), null);
        classList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shares classTitles, so the titles added in the fetch callback appear after
        // the notify there.
        classList.setAdapter(new LiveClassListAdapter(this, classTitles, 0));
        findViewById(R.id.content_header).setOnClickListener(new ExoLiveClickListener(this, 0));
        findViewById(R.id.reload).setOnClickListener(new ExoLiveClickListener(this, 1));
        findViewById(R.id.report).setOnClickListener(new ExoLiveClickListener(this, 2));
        findViewById(R.id.options).setOnClickListener(new ExoLiveClickListener(this, 3));
        findViewById(R.id.open_course).setOnClickListener(new ExoLiveClickListener(this, 4));
        qualitySpinner = findViewById(R.id.quality_spinner);
        qualitySpinner.setItems(Arrays.asList("High Quality", "Low Quality"));
        qualitySpinner.setOnItemSelectedListener(new CallbackAdapter(this, 3));
        // The record whose high-quality link equals the launch URL becomes courseModel; for
        // example, if the third record matches, courseModel is list.get(2).
        new ViewModelProvider(this).get(CourseClassesViewModel.class).fetchRecordedClasses(getIntent().getStringExtra("courseID"), list -> {
            classes.addAll(list);
            for (AllRecordModel record : list) {
                classTitles.add(record.getTitle());
                if (record.getDownloadLink().equals(currentUrl)) {
                    courseModel = record;
                }
            }
            // If no record matches the launch URL, the first class stands in as the current one,
            // so getQuality has links to map.
            if (courseModel == null && !list.isEmpty()) {
                courseModel = list.get(0);
            }
            // classes and classTitles are filled in the same loop, so a list position indexes
            // both.
            classList.getAdapter().notifyDataSetChanged();
        });
        // Starts the launch URL right away, without waiting for the class list to arrive.
        initializePlayer();
    }

    public void releasePlayer() {
        player.release();
        // Setting player to null marks it as released; initializePlayer must build a new one
        // before anything plays.
        player = null;
    }

    public void initializePlayer() {
        player = new ExoPlayer.Builder(this).build();
        // Plays currentUrl, the last URL that playQuality recorded, so a rebuilt player resumes
        // the last stream that was chosen.
        playQuality(currentUrl);
    }

    /** Shows or hides the quality picker. */
    public void openOptions() {
        // Each call flips the picker between shown and gone.
        qualitySpinner.setVisibility(qualitySpinner.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public void selectItem(int position) {
        // position indexes classes, which lines up with the titles shown in the list.
        courseModel = classes.get(position);
        this.<TextView>findViewById(R.id.title_text).setText(courseModel.getTitle());
        playQuality(courseModel.getDownloadLink());
    }

    public void onItemClicked(int position) {
        selectItem(position);
    }

    /** Position 0: the class's high-quality file, else its low-quality one. */
    public String getQuality(int position) {
        if (courseModel == null) {
            return defaultQuality;
        }
        // For example, position 1 with a class selected returns getDownloadLink2, its low-quality
        // file.
        return position == 0 ? courseModel.getDownloadLink() : courseModel.getDownloadLink2();
    }

    public void playQuality(String quality) {
        // Recorded so that a rebuilt player replays the same stream.
        currentUrl = quality;
        player.setMediaItem(MediaItem.fromUri(Uri.parse(quality)));
        player.prepare();
        // Unlike the initial setup in Exo2Activity, playback here starts as soon as the media is
        // ready.
        player.setPlayWhenReady(true);
    }

    @Override
    protected void onDestroy() {
        // Releases the player and nulls it before the activity is torn down.
        releasePlayer();
        super.onDestroy();
    }
}
