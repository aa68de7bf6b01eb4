package com.appx.core.activity;

import com.appx.core.viewmodel.TopicsViewModel;

// GAP: a paid course topic's concepts; not built yet
public class PaidCourseConceptActivity extends CustomAppCompatActivity {
    public String courseId;
    public String subjectId;
    public String topicId;
    public TopicsViewModel viewModel;
}
