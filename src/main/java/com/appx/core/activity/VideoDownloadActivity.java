/*
 * Shows one recorded class video and lets the user play it, download it in either quality, open
 * its quiz and post comments. onCreate takes the video from the "video" extra, or else from the
 * last queued download. It wires the buttons to listener classes and starts two background HEAD
 * requests, whose sizes reach the buttons through DownloadQualityUpdater. Every download goes
 * through the static save, which fetches on a new thread and writes to a stream the caller
 * supplies lazily: a picked document for high quality, or a file in the app's Movies folder for
 * low quality. WebViewPlayerActivity also uses save.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.QuizTitleModel;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.VideoDownloadQuality;
import com.appx.core.viewmodel.QuizViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Callable;

import android.app.Activity;
import android.os.Environment;
import android.widget.Toast;

import app.adapter.QuizAdapter;
import app.listeners.DownloadQualityUpdater;
import app.listeners.VideoDownloadClickListener;
import listener.QuizListener;
import live.teachextra.android.R;
import logging.Logger;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import util.SessionManager;
import android.util.ArrayMap;
import android.widget.EditText;
import com.appx.core.model.RecordedCommentModel;
import com.appx.core.viewmodel.CommentViewModel;
import com.appx.core.viewmodel.UserViewModel;
import java.util.ArrayList;
import java.util.List;
import app.adapter.RecordedCommentAdapter;
import app.listeners.ViewClickHandler;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Downloads of a recorded video in each quality, its quiz and its comments. Extra: video (AllRecordModel). */
public class VideoDownloadActivity extends CustomAppCompatActivity implements QuizListener {
    public String pickerMode;
    /**
     * Request code that onActivityResult accepts; openPicker must be passed this value, or the
     * chosen document is never written.
     */
    public int pickerRequest = 1;

    /** High quality (ClickHandler 24): the file picker, to save the video where the user picks. */
    public void openPicker(int request) {
        // ACTION_CREATE_DOCUMENT lets the user pick where a new file goes; the suggested name is
        // the title plus ".mp4".
        startActivityForResult(new Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
                .setType("video/mp4").putExtra(Intent.EXTRA_TITLE, video.getTitle() + ".mp4"), request);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the picker is cancelled or returns no intent, the method ends here and nothing is
        // downloaded.
        if (requestCode == pickerRequest && resultCode == RESULT_OK && data != null) {
            // The chosen document's stream is opened only inside save's thread, and only after a
            // successful response. The toast names the URI's last path segment.
            save(this, video.getDownloadLink(), () -> getContentResolver().openOutputStream(data.getData()), data.getData().getLastPathSegment());
        }
    }
    /**
     * Suffix of the low-quality file name in startDownload; while it is null, Java string
     * concatenation yields a name like "Algebra-null.mp4".
     */
    public String downloadType;
    public String videoUrl;

    public UserViewModel currentUser;
    public SessionManager sessionManager;
    public CommentViewModel viewModel;
    /** The recording the comments are sent under. */
    public String callback;
    public boolean isAbleToComment = true;
    public List<ArrayMap<String, RecordedCommentModel>> activeComments = new ArrayList<>();
    public RecordedCommentAdapter commentAdapter = new RecordedCommentAdapter();

    public static int REQUEST_CODE = 1001;

    /** The views of this screen. */
    public static final class Binding {
        public final Button highQualityDownload;
        public final Button lowQualityDownload;
        public final Button quizButton;
        public final Button commentsButton;
        public final EditText commentInput;

        /**
         * Must be built after setContentView, because findViewById looks up views in the layout
         * that is already set.
         */
        Binding(VideoDownloadActivity activity) {
            highQualityDownload = activity.findViewById(R.id.high_quality_download);
            lowQualityDownload = activity.findViewById(R.id.low_quality_download);
            quizButton = activity.findViewById(R.id.quiz_button);
            commentsButton = activity.findViewById(R.id.comments_button);
            commentInput = activity.findViewById(R.id.comment_input);
        }
    }

    public Binding binding;
    public AllRecordModel video;
    public SessionManager session;
    public QuizViewModel quizViewModel;
    public String commentKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_download);
        binding = new Binding(this);
        // getSerializableExtra returns null when the activity is started without the "video"
        // extra, and that case takes the queue fallback below.
        video = (AllRecordModel) getIntent().getSerializableExtra("video");
        if (video == null) {
            // Opened by a quiz row's Download (MultiActionClickListener 10): the video it queued.
            video = QuizAdapter.DownloadManager.queue.get(QuizAdapter.DownloadManager.queue.size() - 1);
        }
        setTitle(video.getTitle());
        session = new SessionManager(this);
        quizViewModel = new ViewModelProvider(this).get(QuizViewModel.class);
        // commentKey and callback below both hold the video's id.
        commentKey = video.getId();
        binding.quizButton.setOnClickListener(new VideoDownloadClickListener(this, 0));
        binding.commentsButton.setOnClickListener(new VideoDownloadClickListener(this, 1));
        // The comment box: its post button is ViewClickHandler's last (else) branch.
        sessionManager = session;
        currentUser = new ViewModelProvider(this).get(UserViewModel.class);
        // User details are requested as soon as the screen opens.
        currentUser.fetchUserDetails();
        viewModel = new ViewModelProvider(this).get(CommentViewModel.class);
        callback = video.getId();
        RecyclerView comments = findViewById(R.id.comment_list);
        comments.setLayoutManager(new LinearLayoutManager(this));
        comments.setAdapter(commentAdapter);
        findViewById(R.id.post_comment).setOnClickListener(new ViewClickHandler(this, 29));
        // All three player buttons pass the high-quality link and the title; only the low-quality
        // download uses download link 2.
        findViewById(R.id.play_button).setOnClickListener(v -> startActivity(new Intent(this, CustomExoPlayerActivity.class)
                .putExtra("url", video.getDownloadLink()).putExtra("title", video.getTitle())));
        findViewById(R.id.web_player_button).setOnClickListener(v -> startActivity(new Intent(this, WebViewPlayerActivity.class)
                .putExtra("url", video.getDownloadLink()).putExtra("title", video.getTitle())));
        findViewById(R.id.exo2_button).setOnClickListener(v -> startActivity(new Intent(this, Exo2Activity.class)
                .putExtra("url", video.getDownloadLink()).putExtra("title", video.getTitle())));
        videoUrl = video.getDownloadLink2();
        binding.highQualityDownload.setOnClickListener(new app.listeners.ClickHandler(this, 24));
        binding.lowQualityDownload.setOnClickListener(new com.amplifyframework.devmenu.ScreenClickHandler(this, 27));
        // Each call starts its own thread, so the two sizes can arrive in either order.
        showSize(video.getDownloadLink(), VideoDownloadQuality.HIGH_QUALITY);
        showSize(video.getDownloadLink2(), VideoDownloadQuality.LOW_QUALITY);
    }

    /** Asks the file's size (a HEAD request) and shows it on the quality's button. */
    private void showSize(String url, VideoDownloadQuality quality) {
        new Thread(() -> {
            // HEAD asks for headers only, so no video bytes are transferred; try-with-resources
            // closes the response.
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).head().build()).execute()) {
                String length = response.header("Content-Length");
                // A non-2xx answer, or one without Content-Length, leaves the button without a
                // size.
                if (response.isSuccessful() && length != null) {
                    // Integer.parseInt throws NumberFormatException, a subclass of
                    // IllegalArgumentException, above 2147483647. For example "3000000000" is only
                    // logged, so files over about 2 GB show no size. The update is posted to the
                    // UI thread because views are touched there.
                    runOnUiThread(new DownloadQualityUpdater(this, Integer.parseInt(length), quality));
                }
            } catch (IOException | IllegalArgumentException e) {
                Logger.debug("size of " + url + ": " + e);
            }
        }).start();
    }

    @Override
    public void onQuizLoaded(QuizTitleModel quiz) {
        // Opens the quiz screen, passing the loaded quiz's id and title as extras.
        Intent intent = new Intent(this, QuizActivity.class);
        intent.putExtra("quiz_title_id", quiz.getId());
        intent.putExtra("title", quiz.getTitle());
        startActivity(intent);
    }

    /** Low quality (ScreenClickHandler 27): downloads url to the app's Movies folder. */
    public void startDownload(String url) {
        // getExternalFilesDir is the app's own Movies directory. For example, title "Algebra" with
        // downloadType "low" is saved as Algebra-low.mp4 there.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_MOVIES), video.getTitle() + "-" + downloadType + ".mp4");
        save(this, url, () -> new FileOutputStream(file), file.getName());
    }

    /** Fetches url into target, then says where it went (or why it failed). */
    public static void save(Activity activity, String url, Callable<OutputStream> target, String name) {
        // The fetch runs on a new thread because network calls are not allowed on the main thread.
        new Thread(() -> {
            String message;
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                // A non-2xx status becomes IOException("HTTP 404") for a 404, and that message is
                // the toast. target is never called in that case, so no file or document is
                // opened.
                if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                try (OutputStream out = target.call()) {
                    // bytes() reads the whole body into memory before the single write, so memory
                    // use grows with the video's size.
                    out.write(response.body().bytes());
                }
                // video_downloaded is a format string filled with name.
                message = activity.getString(R.string.video_downloaded, name);
            } catch (Exception e) {
                message = e.getMessage();
            }
            // message is assigned in two branches, so it is not effectively final; this copy lets
            // the lambda capture it.
            String shown = message;
            // Toasts are shown on the UI thread.
            activity.runOnUiThread(() -> Toast.makeText(activity, shown, Toast.LENGTH_LONG).show());
        }).start();
    }
}
