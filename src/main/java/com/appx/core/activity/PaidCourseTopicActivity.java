package com.appx.core.activity;

import com.appx.core.viewmodel.TopicsViewModel;

// GAP: a paid course subject's topics; not built yet
public class PaidCourseTopicActivity extends CustomAppCompatActivity {
    public String courseId;
    public String subjectId;
    public String selectedTopicId;
    public TopicsViewModel viewModel;
}
