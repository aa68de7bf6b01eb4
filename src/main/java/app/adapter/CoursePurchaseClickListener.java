/*
 * Handles a tap on a course row of CourseListAdapter, choosing by the action code fixed at
 * construction. Code 0 shows a purchase notification for the course and records its id in the
 * adapter's view model; any other code shares the course through the adapter's share listener.
 */
package app.adapter;

import android.view.View;

import adapter.CourseListAdapter;
import com.appx.core.activity.CourseActivity;

import com.appx.core.model.CourseModel;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.model.PurchaseNotificationModel;
import com.appx.core.model.PurchaseType;

import support.SupportUtils;
import utils.AppUtils;

public final class CoursePurchaseClickListener implements View.OnClickListener {
    public final int action;
    public final CourseListAdapter<CourseActivity> adapter;
    public final CourseModel course;

    public CoursePurchaseClickListener(CourseListAdapter<CourseActivity> adapter, CourseModel courseModel, int action) {
        this.action = action;
        this.adapter = adapter;
        this.course = courseModel;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is told apart, so 1 or any other code falls through to sharing.
        switch (this.action) {
            case 0:
                AppUtils.showPurchaseNotification(this.adapter.activity, new PurchaseNotificationModel(this.course.getCourseName(), this.course.getId(), this.course.getCourseThumbnail(), this.course.getTest_series_id(), PurchaseType.Course));
                this.adapter.viewModel.setCourseId(this.course.getId());
                return;
            default:
                CourseListAdapter<CourseActivity> seriesAdapter = this.adapter;
                CourseModel courseModel = this.course;
                // With sharing on, a DynamicLinkModel of the id, name, the type "courses" and the
                // thumbnail is shared; with sharing off, only the course name is shared.
                if (SupportUtils.isSharingEnabled()) {
                    seriesAdapter.shareListener.shareDynamicLink(new DynamicLinkModel(courseModel.getId(), courseModel.getCourseName(), "courses", courseModel.getCourseThumbnail()));
                    return;
                } else {
                    seriesAdapter.shareListener.shareCourseName(courseModel.getCourseName());
                    return;
                }
        }
    }
}
