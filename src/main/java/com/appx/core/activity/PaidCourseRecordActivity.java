package com.appx.core.activity;

import com.appx.core.viewmodel.CourseViewModel;

// GAP: a paid course concept's recordings (extras courseid, subjectid, topicid, isPurchased, conceptid) is not built yet
public class PaidCourseRecordActivity extends CustomAppCompatActivity {
    public CourseViewModel courseViewModel;
    public String courseId;
    public String subjectId;
    public String topicId;
    public String conceptId;
}
