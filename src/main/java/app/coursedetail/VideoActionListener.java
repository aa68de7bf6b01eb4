/*
 * Handles two buttons on the video course detail screen: the demo video's mute toggle and the
 * instalment payment.
 */
package app.coursedetail;

import android.view.View;

/** Click dispatcher of the video course detail screen: 0 mutes or unmutes the demo video, 1 pays in instalments. */
public class VideoActionListener implements View.OnClickListener {

    public final VideoCourseDetailFragment fragment;
    public final int id;

    public VideoActionListener(VideoCourseDetailFragment fragment, int id) {
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        // Only id 0 has its own case; any other id takes the payment branch.
        switch (id) {
            case 0:
                // Flips the saved VIDEO_MUTE value, which defaults to false, so the first tap
                // calls setMuted(true).
                fragment.setMuted(!fragment.prefs.getBoolean("VIDEO_MUTE", false));
                break;
            default:
                com.appx.core.model.CourseModel course = fragment.courseViewModel.getSelectedCourseModel();
                // The instalment amount is parsed as a long and the course id as an int. A
                // non-numeric value throws NumberFormatException before any payment starts.
                fragment.bharatXViewModel.initiatePayment(fragment, Long.parseLong(course.getInstallmentAmount()),
                        com.appx.core.model.PurchaseType.Course.getKey(), Integer.parseInt(course.getId()), "");
                break;
        }
    }
}
