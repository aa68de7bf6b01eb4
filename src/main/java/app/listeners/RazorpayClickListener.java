package app.listeners;

import android.view.View;

import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.model.GoogleDriveCourseModel;

/** The Razorpay row of a Drive course's payment sheet. */
public final class RazorpayClickListener implements View.OnClickListener {
    public final Object host;
    public final int courseId;
    public final String title;
    public final GoogleDriveCourseModel model;
    public final GoogleDriveCourseActivity activity;
    public final int variant;

    public RazorpayClickListener(Object host, int courseId, String title, GoogleDriveCourseModel model,
                                 GoogleDriveCourseActivity activity, int variant) {
        this.host = host;
        this.courseId = courseId;
        this.title = title;
        this.model = model;
        this.activity = activity;
        this.variant = variant;
    }

    // GAP: must pay the Drive course through Razorpay (host's sheet; variant 0 course activity, 1 teacher activity)
    @Override
    public void onClick(View view) {
    }
}
