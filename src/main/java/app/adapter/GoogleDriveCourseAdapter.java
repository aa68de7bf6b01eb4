package app.adapter;

import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.activity.TeacherDetailsActivity;

// GAP: the Drive course list adapter (rows of GoogleDriveCourseModel, each tap through GoogleDriveCourseClickListener)
public class GoogleDriveCourseAdapter {
    public boolean teacherMode;
    public GoogleDriveCourseActivity activity;
    public TeacherDetailsActivity teacherActivity;
}
