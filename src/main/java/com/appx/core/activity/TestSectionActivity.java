package com.appx.core.activity;

import com.appx.core.viewmodel.TestSeriesViewModel;
import android.content.Context;

// GAP: a test's sections before it starts; the start button (c branch 23) opens TestActivity.
public class TestSectionActivity extends CustomAppCompatActivity {

    public boolean shouldStart;
    public boolean isQuiz;
    public Context context = this;
    public TestSeriesViewModel viewModel;
    public String testId;
}
