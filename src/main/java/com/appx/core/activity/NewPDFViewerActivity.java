package com.appx.core.activity;

import android.view.View;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.NewDownloadViewModel;
import util.SessionManager;

// GAP: the PDF viewer whose button (c branch 12) toggles full screen.
public class NewPDFViewerActivity extends CustomAppCompatActivity {

    public final int PERMISSION_REQUEST_CODE = 101;
    public boolean downloadStarted;
    public String url;
    public String title;
    public String saveFlag;
    public CourseViewModel courseViewModel;
    public NewDownloadViewModel newDownloadViewModel;
    public SessionManager sessionManager;

    public static final class Binding {
        public View fab;
        public View downloadBtn;
    }

    public Binding binding = new Binding();
    public boolean isFullScreen;
}
