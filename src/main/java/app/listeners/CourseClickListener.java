/*
 * Handles taps on a course screen in one of two ways, chosen by the mode given at construction.
 * Mode 0 sends the OTP typed in the activity's OTP view, with the current course id, for demo
 * verification through the activity's demo verification listener. Any other mode routes by the
 * course's payment state: unpaid priced courses go to pricing plans or straight to purchase, and
 * all others open MyCourseActivity with the course id, test series id and paid flag.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import logging.Logger;
import utils.AppUtils;

import com.appx.core.activity.MyCourseActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.model.CourseModel;

public final class CourseClickListener implements View.OnClickListener {
    public final int mode;
    public final SliderCourseActivity activity;

    public CourseClickListener(final SliderCourseActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
      switch (mode) {
        case 0: {
          final SliderCourseActivity activity = this.activity;
          activity.courseViewModel.requestDemoVerification(activity.demoVerificationListener, activity.courseModel.getId(), activity.otpView.getOTP());
          return;
        }
        default: {
          final SliderCourseActivity activity = this.activity;
          final CourseModel course = activity.courseModel;
          // With no course loaded, the tap does nothing.
          if (course != null) {
            Logger.log(course.toString());
            // Unpaid, non-free courses go to checkout; the rest open the course.
            if (!"1".equals(activity.courseModel.getIsPaid()) && !"0".equals(activity.courseModel.getPrice())) {
              // A null paid flag counts as unpaid and a null price as priced, because equals on a
              // literal returns false for null. A course priced "0" opens even when unpaid. With
              // no pricing plans, the purchase starts directly with "-1" as its argument.
              if (AppUtils.isEmpty(activity.courseModel.getPricingPlans())) {
                activity.purchaseCourse("-1");
              }
              else {
                activity.showPricingPlans();
              }
            }
            else {
              final Intent intent = new Intent(activity, MyCourseActivity.class);
              intent.putExtra("courseid", activity.courseModel.getId());
              intent.putExtra("testid", activity.courseModel.getTest_series_id());
              intent.putExtra("isPurchased", activity.courseModel.getIsPaid());
              activity.startActivity(intent);
            }
          }
          return;
        }
      }
    }
}
