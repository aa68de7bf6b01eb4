package com.appx.core.activity;

import android.os.Bundle;
import com.appx.core.viewmodel.CourseClassesViewModel;

/** Audio. */
public class AudioActivity extends CustomAppCompatActivity {
    public CourseClassesViewModel audioViewModel;
    public String courseId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle();
    }
}
