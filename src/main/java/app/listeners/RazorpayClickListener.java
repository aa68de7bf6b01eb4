/*
 * Pays for a Google Drive course from either of two screens that show its payment sheet. variant 0
 * means the Drive course screen, and any other value means the teacher details screen. Either way,
 * the sheet closes and that screen's view model starts a payment for item type 6 at the model's
 * price.
 */
package app.listeners;

import android.view.View;

import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.model.GoogleDriveCourseModel;

/** The Razorpay row of a Drive course's payment sheet. */
public final class RazorpayClickListener implements View.OnClickListener {
    /**
     * host is typed Object because it can be either screen. It is cast on click according to
     * variant, so the two must match.
     */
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

    /** Closes the host's sheet and pays the Drive course (item type 6) through Razorpay; the host hears the result. */
    @Override
    public void onClick(View view) {
        if (variant == 0) {
            GoogleDriveCourseActivity screen = (GoogleDriveCourseActivity) host;
            screen.paymentsDialog.dismiss();
            screen.viewModel.callPaymentApi(screen, courseId, 6, title, model.getPrice(), screen, 0, 0, 0);
        } else {
            TeacherDetailsActivity screen = (TeacherDetailsActivity) host;
            screen.paymentsDialog.dismiss();
            screen.viewModel.callPaymentApi(screen, courseId, 6, title, model.getPrice(), screen, 0, 0, 0);
        }
    }
}
