package com.appx.core.activity;

import com.appx.core.viewmodel.ImageHelperViewModel;

// GAP: a folder course's chat; not built yet
public class FolderCourseChatActivity extends CustomAppCompatActivity {
    public static final int NO_FLAGS = 0;
    public ImageHelperViewModel imageHelperViewModel;
}
