/*
 * Lists the pricing plans of one course, each row a plain TextView with the plan name and
 * formatted price. Both the bind and the count read course directly, so course must be set before
 * the list asks for items; a null course or plan list throws.
 */
package adapter;

import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ActionClickListener2;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CoursePricingPlansModel;
import utils.AppUtils;

/** A course's pricing plans in the Courses screen's sheet (name, price); a tap picks the plan (ActionClickListener2 10). */
public class CourseUpsellDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public CourseModel course;
    public Listener listener;

    public interface Listener {
        void onPlanSelected(CourseModel course, CoursePricingPlansModel plan);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CoursePricingPlansModel plan = course.getPricingPlans().get(position);
        ((TextView) holder.itemView).setText(plan.getPlanName() + " - " + AppUtils.formatPrice(plan.getPrice()));
        holder.itemView.setOnClickListener(new ActionClickListener2(this, plan, 10));
    }

    @Override
    public int getItemCount() {
        return course.getPricingPlans().size();
    }
}
