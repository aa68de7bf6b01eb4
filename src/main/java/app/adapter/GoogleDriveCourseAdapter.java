package app.adapter;

import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.activity.TeacherDetailsActivity;

/** The screen of a Drive course list: its rows' taps go through GoogleDriveCourseClickListener. */
public class GoogleDriveCourseAdapter {
    public boolean teacherMode;
    public GoogleDriveCourseActivity activity;
    public TeacherDetailsActivity teacherActivity;

    public GoogleDriveCourseAdapter(GoogleDriveCourseActivity activity) {
        this.activity = activity;
    }
}
