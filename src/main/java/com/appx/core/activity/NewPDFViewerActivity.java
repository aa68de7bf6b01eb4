/*
 * Reads the note's url, title and save flag from the intent and shows the title. It then creates
 * the course and download view models and a session manager. Finally it wires the full-screen
 * button and the download button to numbered click handlers, each given this activity. The state
 * fields are public and are filled in onCreate before any click can arrive.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.NewDownloadViewModel;
import util.SessionManager;

import app.listeners.ViewClickHandler;
import live.teachextra.android.R;

/** A PDF note (extras url, title, save_flag): full screen (ScreenClickHandler 12), Download (ViewClickHandler 12). */
public class NewPDFViewerActivity extends CustomAppCompatActivity {

    public final int PERMISSION_REQUEST_CODE = 101;
    public boolean downloadStarted;
    public String url;
    public String title;
    /**
     * save_flag is read as a string extra, so it is null when the caller did not supply one.
     */
    public String saveFlag;
    public CourseViewModel courseViewModel;
    public NewDownloadViewModel newDownloadViewModel;
    public SessionManager sessionManager;

    public static final class Binding {
        public View fab;
        public View downloadBtn;
    }

    public Binding binding = new Binding();
    /**
     * Starts false and is not changed anywhere in onCreate.
     */
    public boolean isFullScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_pdf_viewer);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        saveFlag = getIntent().getStringExtra("save_flag");
        ((TextView) findViewById(android.R.id.title)).setText(title);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        newDownloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        sessionManager = new SessionManager(this);
        binding.fab = findViewById(R.id.fab);
        // The full-screen button and the download button each get their own handler, and both
        // handlers receive this activity.
        binding.fab.setOnClickListener(new com.amplifyframework.devmenu.ScreenClickHandler(this, 12));
        binding.downloadBtn = findViewById(R.id.download_btn);
        binding.downloadBtn.setOnClickListener(new ViewClickHandler(this, 12));
    }
}
