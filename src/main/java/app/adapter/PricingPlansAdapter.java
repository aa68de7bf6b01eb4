/*
 * Shows the course's pricing plans as plain TextViews, calling course.getPricingPlans() for both
 * the row count and each row's plan. Each row reads the plan name, a dash and the price formatted
 * by AppUtils.formatPrice. Its tap calls listener with the course and that plan.
 */
package app.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;
import com.appx.core.model.CoursePricingPlansModel;

/** The pricing-plan rows of a course (name, price); a tap reports the plan picked to listener. */
public class PricingPlansAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final CourseModel course;
    public final PricingPlanListener listener;

    public PricingPlansAdapter(CourseModel course, PricingPlanListener listener) {
        this.course = course;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CoursePricingPlansModel plan = course.getPricingPlans().get(position);
        ((TextView) holder.itemView).setText(plan.getPlanName() + " - " + utils.AppUtils.formatPrice(plan.getPrice()));
        holder.itemView.setOnClickListener(v -> listener.onPricingPlanSelected(course, plan));
    }

    @Override
    public int getItemCount() {
        // A null plan list from the course throws here, so the course must carry a list, possibly
        // empty, before the adapter is attached.
        return course.getPricingPlans().size();
    }

    /** The plan the user picked for the course. */
    public interface PricingPlanListener {
        void onPricingPlanSelected(CourseModel course, CoursePricingPlansModel plan);
    }
}
