package app.adapter;

import android.view.View;

import com.appx.core.model.CourseModel;

/** The Free button of a course row. */
public final class CourseButtonClickListener implements View.OnClickListener {
    public final CourseAdapter adapter;
    public final CourseModel course;

    public CourseButtonClickListener(CourseAdapter adapter, CourseModel course) {
        this.adapter = adapter;
        this.course = course;
    }

    // GAP: must open the course as the Free button does (listener.onCourseSelected)
    @Override
    public void onClick(View view) {
    }
}
