package adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;

// GAP: the list adapter for CoursePurchase; rows are not bound yet.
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

    // GAP: must open or buy the course the row shows (ActionClickListener2 18).
    public void onCourseSelected(CourseModel course) {
    }
}
