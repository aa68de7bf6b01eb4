/*
 * Reads the PDF's title, URL and save setting from intent extras, shows the title in the layout's
 * title view, and wires the full-screen and download buttons. CourseViewModel,
 * NewDownloadViewModel and a SessionManager are created and kept in fields. isFullScreen and
 * isLoading start false.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;

import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.NewDownloadViewModel;

import util.SessionManager;
import com.google.android.material.button.MaterialButton;

/** PDF: the one of the extras "url", "title" and "save_flag", under its title, with the full-screen toggle (ClickHandler 16). */
public class PdfViewerActivity extends CustomAppCompatActivity {
    public boolean isFullScreen;

    /**
     * onCreate assigns only fullScreenButton, downloadProgress and downloadButton; every other
     * field here stays null there.
     */
    public static final class Binding {
        public MaterialButton fullScreenButton;
        public View downloadProgress;
        public View progressLayout;
        public View pdfView;
        public View noDataLayout;
        public View root;
        public View openInWebButton;
        public View pageNumber;
        public View progressBar;
        public View webView;
        public View errorLayout;
        public View errorImage;
        public View loadingLayout;
        public View loadingText;
        public View downloadButton;
        public View actionButton;
    }

    public Binding binding = new Binding();
    public boolean isLoading;
    public String pdfName;
    public String pdfUrl;
    public String pdfId;
    public String encryptionKey;
    /** The PDF's download setting: "0"/"1" show the download button, "3" the action button. */
    public String downloadMode;
    public String downloadUrl;
    public CourseViewModel courseHelper;
    public SessionManager userPrefs;
    public NewDownloadViewModel downloadManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are read before setContentView. A missing title is null, and TextView shows null
        // text as empty.
        pdfName = getIntent().getStringExtra("title");
        pdfUrl = getIntent().getStringExtra("url");
        downloadMode = getIntent().getStringExtra("save_flag");
        setContentView(live.teachextra.android.R.layout.activity_pdf_viewer);
        ((android.widget.TextView) findViewById(android.R.id.title)).setText(pdfName);
        binding.fullScreenButton = findViewById(live.teachextra.android.R.id.full_screen_button);
        binding.fullScreenButton.setOnClickListener(new app.listeners.ClickHandler(this, 16));
        courseHelper = new androidx.lifecycle.ViewModelProvider(this).get(CourseViewModel.class);
        downloadManager = new androidx.lifecycle.ViewModelProvider(this).get(NewDownloadViewModel.class);
        userPrefs = new SessionManager(this);
        binding.downloadProgress = findViewById(live.teachextra.android.R.id.download_progress);
        // Download (ScreenClickHandler 18) for save settings "0" and "1".
        binding.downloadButton = findViewById(live.teachextra.android.R.id.download_button);
        // Uses an exact string comparison: only "0" or "1" show the button, and null or any other
        // value hides it.
        binding.downloadButton.setVisibility("0".equals(downloadMode) || "1".equals(downloadMode) ? View.VISIBLE : View.GONE);
        binding.downloadButton.setOnClickListener(new com.amplifyframework.devmenu.ScreenClickHandler(this, 18));
    }
}
