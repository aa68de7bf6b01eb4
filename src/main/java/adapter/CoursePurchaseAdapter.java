package adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;

/** A course category's courses on Paid Courses hand their course to the dispatchers with this adapter (the screen as listener and activity). */
public class CoursePurchaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public CoursePurchaseListener listener;
    /** The screen the rows open or buy courses on. */
    public CoursePurchaseListener activity;

    public interface CoursePurchaseListener {
        void openCourse(String id, String testSeriesId, String isPaid);

        void purchaseCourse(CourseModel course, String planId);

        void showPricingPlans(CourseModel course);

        default void openPurchasedCourse(String id, String testSeriesId, String isPaid) {
            openCourse(id, testSeriesId, isPaid);
        }

        default void buyCourse(CourseModel course, String planId) {
            purchaseCourse(course, planId);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    /** The row's course: opened when bought, else bought at its own price, or its plans offered. */
    public void onCourseSelected(CourseModel course) {
        if ("1".equals(course.getIsPaid())) {
            activity.openPurchasedCourse(course.getId(), course.getTest_series_id(), course.getIsPaid());
        } else if (course.getPricingPlans() == null || course.getPricingPlans().isEmpty()) {
            activity.buyCourse(course, "-1");
        } else {
            activity.showPricingPlans(course);
        }
    }
}
