package app.adapter;

import android.view.View;

import com.appx.core.model.CourseModel;

import app.listeners.IndexedClickListener;

/** The Free button of a course row. */
public final class CourseButtonClickListener implements View.OnClickListener {
    public final CourseAdapter adapter;
    public final CourseModel course;

    public CourseButtonClickListener(CourseAdapter adapter, CourseModel course) {
        this.adapter = adapter;
        this.course = course;
    }

    /** Opens the course: IndexedClickListener 5 (listener.onCourseSelected) with the course's row. */
    @Override
    public void onClick(View view) {
        new IndexedClickListener(adapter, adapter.courses.indexOf(course), 5).onClick(view);
    }
}
