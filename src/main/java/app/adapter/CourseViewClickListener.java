/*
 * Opens or buys a course from a tap in CourseListAdapter, by the action code fixed at
 * construction. Code 0 opens any course, logging a demo view first for an unbought one; any other
 * code opens only a bought course and sends the rest to purchase.
 */
package app.adapter;

import android.view.View;

import adapter.CourseListAdapter;
import com.appx.core.activity.CourseActivity;

import com.appx.core.model.CourseModel;

import logging.Logger;

public final class CourseViewClickListener implements View.OnClickListener {
    public final int action;
    public final CourseListAdapter<CourseActivity> adapter;
    public final CourseModel course;

    public CourseViewClickListener(CourseListAdapter<CourseActivity> adapter, CourseModel courseModel, int action) {
        this.action = action;
        this.adapter = adapter;
        this.course = courseModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CourseListAdapter<CourseActivity> seriesAdapter = this.adapter;
                CourseModel courseModel = this.course;
                // equals is called directly on getIsPaid(), so a null isPaid throws here. A
                // non-numeric id such as "abc" makes parseInt throw before the course opens.
                if (courseModel.getIsPaid().equals("0")) {
                    seriesAdapter.activity.logEvent("View Demo", 1, Integer.parseInt(courseModel.getId()), false);
                }
                seriesAdapter.activity.openCourse(courseModel, courseModel.getId(), courseModel.getTest_series_id(), courseModel.getIsPaid());
                return;
            default:
                CourseListAdapter<CourseActivity> seriesAdapter2 = this.adapter;
                CourseModel courseModel2 = this.course;
                // "1".equals tolerates null, so an isPaid of null or "0" takes the purchase path.
                if ("1".equals(courseModel2.getIsPaid())) {
                    seriesAdapter2.activity.openCourse(courseModel2, courseModel2.getId(), courseModel2.getTest_series_id(), courseModel2.getIsPaid());
                    return;
                } else {
                    Logger.log(courseModel2.toString());
                    seriesAdapter2.viewModel.setSelectedCourse(courseModel2);
                    seriesAdapter2.activity.startPurchase();
                    return;
                }
        }
    }
}
