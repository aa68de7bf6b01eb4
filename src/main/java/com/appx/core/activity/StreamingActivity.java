/*
 * Plays a recorded class through ExoPlayer and shows its comments. onCreate takes the video from
 * the "video" extra, or else from the two view models' held selections, and reads its id, two
 * download links and title. It builds a player whose media source factory gets its DRM sessions
 * through StreamingDrmProvider. It then wires the comment, course, quality spinner and quality
 * picker controls, loads the comments and starts the high-quality link. Switching streams goes
 * through playStream, and onDestroy releases the player.
 */
package com.appx.core.activity;

import android.net.Uri;
import android.os.Bundle;
import android.util.ArrayMap;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.RecordedCommentModel;
import com.appx.core.model.AllRecordModel;
import com.appx.core.viewmodel.CommentViewModel;
import com.appx.core.viewmodel.CourseClassesViewModel;
import com.appx.core.viewmodel.CustomDoubtsViewModel;
import com.appx.core.viewmodel.UserViewModel;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import adapter.HlsQualityAdapter;
import android.app.Dialog;
import android.view.View;
import app.adapter.RecordedCommentAdapter;
import app.api.ApiClient;
import app.payment.PaymentSheet;
import app.ui.binding.ItemHolder;
import com.appx.core.model.HlsQualityModel;
import com.google.gson.Gson;
import app.common.CallbackAdapter;
import app.listeners.StreamingClickListener;
import app.listeners.StreamingDrmProvider;
import live.teachextra.android.R;
import util.SessionManager;

/** A recorded class over ExoPlayer, with its comments. Extra: video (AllRecordModel), else the audio class or doubt video last opened. */
public class StreamingActivity extends CustomAppCompatActivity {

    /** The views of this screen. */
    public static final class Binding {
        public final EditText commentInput;
        public final Button postButton;
        public final Button openCourseButton;
        public final MaterialSpinner qualitySpinner;
        public final RecyclerView commentList;
        public final TextView titleText;

        /**
         * Looks each view up once, so setContentView has to run first; otherwise every lookup
         * returns null.
         */
        Binding(StreamingActivity activity) {
            commentInput = activity.findViewById(R.id.comment_input);
            postButton = activity.findViewById(R.id.post_comment);
            openCourseButton = activity.findViewById(R.id.open_course);
            qualitySpinner = activity.findViewById(R.id.quality_spinner);
            commentList = activity.findViewById(R.id.comment_list);
            titleText = activity.findViewById(R.id.title_text);
        }
    }

    public Binding binding;
    public ExoPlayer player;
    public UserViewModel userManager;
    public SessionManager loginManager;
    public CommentViewModel commentViewModel;
    public boolean canComment = true;
    public AllRecordModel currentVideo;
    public String recordingId;
    /**
     * Each comment is wrapped in its own one-entry ArrayMap, the shape that setComments takes.
     */
    public List<ArrayMap<String, RecordedCommentModel>> commentList = new ArrayList<>();
    public RecordedCommentAdapter commentAdapter;
    /**
     * The spinner's two labels, in the order setItems lists them.
     */
    public final List<String> qualityList = Arrays.asList("High Quality", "Low Quality");
    /**
     * Taken from the video's first download link and played as soon as the screen opens.
     */
    public String highQualityUrl;
    /**
     * Taken from the video's second download link.
     */
    public String lowQualityUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_streaming);
        binding = new Binding(this);
        loginManager = new SessionManager(this);
        userManager = new ViewModelProvider(this).get(UserViewModel.class);
        commentViewModel = new ViewModelProvider(this).get(CommentViewModel.class);
        currentVideo = (AllRecordModel) getIntent().getSerializableExtra("video");
        if (currentVideo == null) {
            // Opened from the audio list (the record it selected) or from a doubt, whose video the doubts view model holds.
            currentVideo = CourseClassesViewModel.takeSelectedRecord();
            // The audio list's record is tried first; a doubt's video is used only when no record
            // was taken.
            if (currentVideo == null) currentVideo = CustomDoubtsViewModel.getSelectedRecordVideo();
        }
        recordingId = currentVideo.getId();
        highQualityUrl = currentVideo.getDownloadLink();
        lowQualityUrl = currentVideo.getDownloadLink2();
        binding.titleText.setText(currentVideo.getTitle());

        // No default license URL is given, so the callback uses the URL that each key request
        // carries and fetches it over a default HTTP data source.
        DefaultDrmSessionManager drmSessionManager = new DefaultDrmSessionManager.Builder()
                .build(new HttpMediaDrmCallback(null, new DefaultHttpDataSource.Factory()));
        // The DRM manager reaches the player only through the media source factory's provider, so
        // the media items that playStream sets are built with it.
        player = new ExoPlayer.Builder(this)
                .setMediaSourceFactory(new DefaultMediaSourceFactory(this).setDrmSessionManagerProvider(new StreamingDrmProvider(drmSessionManager)))
                .build();

        commentAdapter = new RecordedCommentAdapter();
        binding.commentList.setLayoutManager(new LinearLayoutManager(this));
        binding.commentList.setAdapter(commentAdapter);
        // Both buttons share StreamingClickListener; the second argument picks the action, 0 for
        // the post button and 1 for the open course button.
        binding.postButton.setOnClickListener(new StreamingClickListener(this, 0));
        binding.openCourseButton.setOnClickListener(new StreamingClickListener(this, 1));
        binding.qualitySpinner.setItems(qualityList);
        binding.qualitySpinner.setOnItemSelectedListener(new CallbackAdapter(this, 0));
        findViewById(R.id.select_quality).setOnClickListener(v -> selectQuality());

        // User details are requested alongside the comments, and nothing here waits for them.
        userManager.fetchUserDetails();
        // Each answer rebuilds the list from scratch, so a repeated callback replaces the comments
        // instead of duplicating them.
        commentViewModel.fetchRecordedComments(recordingId, comments -> {
            commentList.clear();
            for (RecordedCommentModel comment : comments) {
                ArrayMap<String, RecordedCommentModel> entry = new ArrayMap<>();
                entry.put("", comment);
                commentList.add(entry);
            }
            commentAdapter.setComments(commentList);
        });
        // Playback starts at once on the high-quality link, before the user picks a quality.
        playStream(highQualityUrl);
    }

    /** The quality picker (select_quality_layout): the video's HLS qualities (get/getHlsQualtiesFromMediaId); a row plays its stream. */
    private void selectQuality() {
        // The picker supplies a close control (media) and a list (content); tapping the close
        // control dismisses the dialog.
        ItemHolder picker = ItemHolder.inflateSelectQuality(getLayoutInflater());
        Dialog dialog = new Dialog(this);
        dialog.setContentView(picker.root);
        ((View) picker.media).setOnClickListener(v -> dialog.dismiss());
        RecyclerView rows = (RecyclerView) picker.content;
        rows.setLayoutManager(new LinearLayoutManager(this));
        // The dialog is shown right away with an empty list, and its rows appear when the
        // qualities answer arrives.
        PaymentSheet.load(this, ApiClient.getInstance().getService().getHlsQualities(recordingId), answer -> {
            // The answer's data is parsed by Gson as a JSON array of HlsQualityModel;
            // Arrays.asList wraps it in a fixed-size list.
            List<HlsQualityModel> qualities = Arrays.asList(new Gson().fromJson(answer.getData(), HlsQualityModel[].class));
            rows.setAdapter(new HlsQualityAdapter(qualities, quality -> {
                // Choosing a row closes the dialog before the stream switches.
                dialog.dismiss();
                playStream(quality.getUrl());
            }));
        });
        dialog.show();
    }

    /** Plays the file at url from the start. */
    public void playStream(String url) {
        // setMediaItem replaces whatever was playing. prepare has to follow before the player
        // loads anything, and setPlayWhenReady(true) starts playback once enough is buffered.
        player.setMediaItem(MediaItem.fromUri(Uri.parse(url)));
        player.prepare();
        player.setPlayWhenReady(true);
    }

    @Override
    protected void onDestroy() {
        // The player is released before the activity is torn down, which frees its decoders and
        // network resources; it is not touched after this.
        player.release();
        super.onDestroy();
    }
}
