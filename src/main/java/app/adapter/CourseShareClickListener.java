/*
 * Forwards a tap on a course row's share control to the course adapter's listener, passing the
 * course captured when the row was bound.
 */
package app.adapter;

import android.view.View;

import com.appx.core.model.CourseModel;

/** The share row of a course row. */
public final class CourseShareClickListener implements View.OnClickListener {
    public final CourseAdapter adapter;
    public final CourseModel course;

    public CourseShareClickListener(CourseAdapter adapter, CourseModel course) {
        this.adapter = adapter;
        this.course = course;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onCourseShare(course);
    }
}
